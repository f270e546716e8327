/*
 * Stores the complete argument list of an ActionUtils.ListingDetailScreen call and, when invoked
 * with a Composer, calls that screen again with the same values. The stored values are display
 * data taken from the listing, a long run of callbacks for the screen's buttons and pickers, and
 * four int words of change and default flags that the Compose runtime reads. It performs no save
 * of its own; it only replays the screen call, and it never reads the second invoke argument.
 */
package app.filing;

import java.util.List;

import network.dto.ListingDetailDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProfileSaveAction implements kotlin.jvm.functions.Function2 {
   /**
    * The listing shown by the screen, passed through unchanged.
    */
   public final ListingDetailDto profile;
   public final boolean hasEmail;
   public final String title;
   public final boolean isEditable;
   public final boolean isVisible;
   public final String subtitle;
   public final List categories;
   public final String description;
   /**
    * The fields onCall through onDismiss are handed to the screen in declaration order and none is
    * called here. The three Function1 fields among them take one argument each.
    */
   public final kotlin.jvm.functions.Function0 onCall;
   public final kotlin.jvm.functions.Function0 onEmail;
   public final kotlin.jvm.functions.Function0 onShare;
   public final kotlin.jvm.functions.Function0 onMap;
   public final kotlin.jvm.functions.Function0 onCopy;
   public final kotlin.jvm.functions.Function0 onSave;
   public final kotlin.jvm.functions.Function0 onEdit;
   public final kotlin.jvm.functions.Function0 onDelete;
   public final kotlin.jvm.functions.Function0 onOpenLink;
   public final kotlin.jvm.functions.Function0 onClose;
   public final kotlin.jvm.functions.Function0 onRefresh;
   public final kotlin.jvm.functions.Function0 onFavorite;
   public final kotlin.jvm.functions.Function0 onSelectPhoto;
   public final kotlin.jvm.functions.Function0 onSelectCategory;
   public final kotlin.jvm.functions.Function0 onAddHours;
   public final kotlin.jvm.functions.Function0 onRemoveHours;
   public final kotlin.jvm.functions.Function1 onTypeChange;
   public final kotlin.jvm.functions.Function1 onDateChange;
   public final kotlin.jvm.functions.Function1 onTimeChange;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function0 onOpenSettings;
   public final kotlin.jvm.functions.Function0 onRetry;
   public final kotlin.jvm.functions.Function0 onDismiss;
   /**
    * changed, changed1 and changed2 are the three flag words of the captured call. default_ is the
    * default-parameter bit mask and is passed back untouched.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int default_;

   /**
    * Takes 35 arguments in exactly the order ListingDetailScreen expects without its Composer.
    * invoke inserts the Composer between onDismiss and the flag words.
    */
   public ProfileSaveAction(ListingDetailDto profile, boolean hasEmail, String title, boolean isEditable, boolean isVisible, String subtitle, List categories, String description, kotlin.jvm.functions.Function0 onCall, kotlin.jvm.functions.Function0 onEmail, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onMap, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onOpenLink, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onFavorite, kotlin.jvm.functions.Function0 onSelectPhoto, kotlin.jvm.functions.Function0 onSelectCategory, kotlin.jvm.functions.Function0 onAddHours, kotlin.jvm.functions.Function0 onRemoveHours, kotlin.jvm.functions.Function1 onTypeChange, kotlin.jvm.functions.Function1 onDateChange, kotlin.jvm.functions.Function1 onTimeChange, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onOpenSettings, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, int changed, int changed1, int changed2, int default_) {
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
      int updatedDefault = this.default_;
      kotlin.jvm.functions.Function0 onRetry = this.onRetry;
      kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
      // Argument order must match ListingDetailScreen's signature exactly. Many neighbouring
      // parameters share a type, so a swap would still compile and wire a button to the wrong
      // callback.
      ActionUtils.ListingDetailScreen(this.profile, this.hasEmail, this.title, this.isEditable, this.isVisible, this.subtitle, this.categories, this.description, this.onCall, this.onEmail, this.onShare, this.onMap, this.onCopy, this.onSave, this.onEdit, this.onDelete, this.onOpenLink, this.onClose, this.onRefresh, this.onFavorite, this.onSelectPhoto, this.onSelectCategory, this.onAddHours, this.onRemoveHours, this.onTypeChange, this.onDateChange, this.onTimeChange, this.onBack, this.onOpenSettings, onRetry, onDismiss, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedDefault);
      return kotlin.Unit.INSTANCE;
   }
}
