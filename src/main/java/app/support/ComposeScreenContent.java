/*
 * Composable content lambda that lays out a ticket screen as a full-width LazyColumn with shared
 * padding and vertical spacing. Its constructor captures the ticket, view model, context,
 * activity-result launcher, click handler and several Compose states. On each composition it
 * builds a TicketLazyColumnBuilder from them and hands it to LazyColumn as the item content. The
 * builder is cached in the composer's remembered slot and rebuilt only when a tracked input
 * changes, so list content is not recreated on every recomposition.
 */
package app.support;


import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dossier.share.Spacing;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import network.dto.SupportTicketDto;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ComposeScreenContent implements Function2 {
   /**
    * Holds the LazyListState that LazyColumn receives as its scroll state.
    */
   public final LazyListState modifier;
   public final SupportTicketDto viewModel;
   public final Function0 onClick;
   public final State uiState;
   public final Context context;
   public final boolean enabled;
   public final TicketViewModel scope;
   public final ManagedActivityResultLauncher theme;
   public final MutableState stateA;
   public final MutableState stateB;

   public ComposeScreenContent(MutableState uiState, MutableState stateA, MutableState stateB, Context context, TicketViewModel scope, ManagedActivityResultLauncher theme, SupportTicketDto viewModel, Function0 onClick, LazyListState modifier, boolean enabled) {
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.onClick = onClick;
      this.uiState = uiState;
      this.context = context;
      this.enabled = enabled;
      this.scope = scope;
      this.theme = theme;
      this.stateA = stateA;
      this.stateB = stateB;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // skip recomposition when the inputs are unchanged and skipping is allowed
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
         PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(Spacing.paddingValue);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.HorizontalOrVertical spacing = app.bridge.FoundationBridge.spacedBy(Spacing.spacingValue);
         // The replace group keeps the remembered builder slot at a stable position between
         // compositions.
         composer.startReplaceGroup(338534119);
         boolean changed = composer.changedInstance(this.viewModel);
         changed = changed | composer.changed(this.onClick);
         State uiState = this.uiState;
         // stateA and stateB are left out of this change check, so swapping either object on its
         // own keeps the previously remembered builder.
         changed = changed | composer.changed(uiState) | composer.changedInstance(this.context) | composer.changed(this.enabled) | composer.changedInstance(this.scope);
         ManagedActivityResultLauncher theme = this.theme;
         changed |= composer.changedInstance(theme);
         Object remembered = composer.rememberedValue();
         // Rebuild on first composition, when the slot still holds the Empty sentinel, or when any
         // compared input differs from the last composition.
         if (changed || remembered == Composer.Companion.getEmpty()) {
            SupportTicketDto ticket = this.viewModel;
            boolean enabled = this.enabled;
            Function0 onClick = this.onClick;
            Context context = this.context;
            TicketViewModel scope = this.scope;
            MutableState stateA = this.stateA;
            MutableState stateB = this.stateB;
            remembered = new TicketLazyColumnBuilder(ticket, enabled, onClick, (MutableState)uiState, context, scope, theme, stateA, stateB);
            composer.updateRememberedValue(remembered);
         }

         Function1 content = (Function1)remembered;
         composer.endReplaceGroup();
         // LazyColumn gets the fill-width modifier, the scroll state held in modifier, the shared
         // padding, the spaced-by arrangement and the remembered builder as its content.
         LazyDslKt.LazyColumn(fillElement, this.modifier, padding, false, spacing, null, null, false, content, composer, 24966, 232);
      }

      return Unit.INSTANCE;
   }
}
