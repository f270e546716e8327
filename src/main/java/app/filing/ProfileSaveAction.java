package app.filing;

import java.util.List;

import network.dto.ListingDetailDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument of one ListingDetailScreen call so the same call can be replayed later; the
 * fields mirror that call's parameters one for one.
 */
public final class ProfileSaveAction implements v4.e_2 {
   public final ListingDetailDto profile;
   public final boolean hasEmail;
   public final String title;
   public final boolean isEditable;
   public final boolean isVisible;
   public final String subtitle;
   public final List categories;
   public final String description;
   public final v4.a_2 onCall;
   public final v4.a_2 onEmail;
   public final v4.a_2 onShare;
   public final v4.a_2 onMap;
   public final v4.a_2 onCopy;
   public final v4.a_2 onSave;
   public final v4.a_2 onEdit;
   public final v4.a_2 onDelete;
   public final v4.a_2 onOpenLink;
   public final v4.a_2 onClose;
   public final v4.a_2 onRefresh;
   public final v4.a_2 onFavorite;
   public final v4.a_2 onSelectPhoto;
   public final v4.a_2 onSelectCategory;
   public final v4.a_2 onAddHours;
   public final v4.a_2 onRemoveHours;
   public final v4.c_2 onTypeChange;
   public final v4.c_2 onDateChange;
   public final v4.c_2 onTimeChange;
   public final v4.a_2 onBack;
   public final v4.a_2 onOpenSettings;
   public final v4.a_2 onRetry;
   public final v4.a_2 onDismiss;
   /**
    * The four ints are packed flag words passed back to the screen call as-is; they are not user
    * data and are only transformed in invoke.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int default_;

   /**
    * Constructor order must match the field list exactly, since invoke replays the fields
    * positionally into ListingDetailScreen.
    */
   public ProfileSaveAction(ListingDetailDto profile, boolean hasEmail, String title, boolean isEditable, boolean isVisible, String subtitle, List categories, String description, v4.a_2 onCall, v4.a_2 onEmail, v4.a_2 onShare, v4.a_2 onMap, v4.a_2 onCopy, v4.a_2 onSave, v4.a_2 onEdit, v4.a_2 onDelete, v4.a_2 onOpenLink, v4.a_2 onClose, v4.a_2 onRefresh, v4.a_2 onFavorite, v4.a_2 onSelectPhoto, v4.a_2 onSelectCategory, v4.a_2 onAddHours, v4.a_2 onRemoveHours, v4.c_2 onTypeChange, v4.c_2 onDateChange, v4.c_2 onTimeChange, v4.a_2 onBack, v4.a_2 onOpenSettings, v4.a_2 onRetry, v4.a_2 onDismiss, int changed, int changed1, int changed2, int default_) {
      super();
      this.profile = profile;
      this.hasEmail = hasEmail;
      this.title = title;
      this.isEditable = isEditable;
      this.isVisible = isVisible;
      this.subtitle = subtitle;
      this.categories = categories;
      this.description = description;
      this.onCall = onCall;
      this.onEmail = onEmail;
      this.onShare = onShare;
      this.onMap = onMap;
      this.onCopy = onCopy;
      this.onSave = onSave;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onOpenLink = onOpenLink;
      this.onClose = onClose;
      this.onRefresh = onRefresh;
      this.onFavorite = onFavorite;
      this.onSelectPhoto = onSelectPhoto;
      this.onSelectCategory = onSelectCategory;
      this.onAddHours = onAddHours;
      this.onRemoveHours = onRemoveHours;
      this.onTypeChange = onTypeChange;
      this.onDateChange = onDateChange;
      this.onTimeChange = onTimeChange;
      this.onBack = onBack;
      this.onOpenSettings = onOpenSettings;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.default_ = default_;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Recompose with the captured arguments and refreshed change flags
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
      int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(this.default_);
      v4.a_2 onRetry = this.onRetry;
      v4.a_2 onDismiss = this.onDismiss;
      // The argument order here must stay aligned with ListingDetailScreen's signature; two
      // adjacent values of the same type swapped would still compile.
      ActionUtils.ListingDetailScreen(this.profile, this.hasEmail, this.title, this.isEditable, this.isVisible, this.subtitle, this.categories, this.description, this.onCall, this.onEmail, this.onShare, this.onMap, this.onCopy, this.onSave, this.onEdit, this.onDelete, this.onOpenLink, this.onClose, this.onRefresh, this.onFavorite, this.onSelectPhoto, this.onSelectCategory, this.onAddHours, this.onRemoveHours, this.onTypeChange, this.onDateChange, this.onTimeChange, this.onBack, this.onOpenSettings, onRetry, onDismiss, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedDefault);
      return h4.B_2.a;
   }
}
