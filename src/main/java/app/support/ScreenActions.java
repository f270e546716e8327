/*
 * Composable lambda that draws one ticket action button: kind 0 a primary button labelled for
 * closing the ticket, any other kind a secondary button labelled for reopening it. Each branch
 * remembers a LoadingAction bound to the view model and loading state, keyed only on the view
 * model instance, and uses it as the click handler. Both buttons are disabled while the ticket
 * detail state reports a submission in progress.
 */
package app.support;

import app.ui.listing.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScreenActions implements Function2 {
   public final int kind;
   public final TicketViewModel viewModel;
   public final MutableState loading;
   public final State uiState;

   public ScreenActions(TicketViewModel viewModel, MutableState loading, MutableState uiState, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.loading = loading;
      this.uiState = uiState;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      Function0 action;
      boolean changed;
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)composerArg;
         State uiState = this.uiState;
         // Composition is skipped only when the low two bits of the changed mask equal 2 and the
         // composer allows skipping; otherwise the button is emitted.
         if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(497406052);
            TicketViewModel viewModel = this.viewModel;
            // Only the view model is compared, so a different loading state object on its own
            // keeps the previously remembered action.
            changed = composer.changedInstance(viewModel);
            MutableState loading = this.loading;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               remembered = new LoadingAction(viewModel, loading, 0);
               composer.updateRememberedValue(remembered);
            }

            action = (Function0)remembered;
            composer.endReplaceGroup();
            boolean enabled;
            // Reading isSubmitting through State.getValue subscribes this lambda to that state, so
            // the button is recomposed and re-enabled when submission ends.
            if (((SupportTicketDetailUiState)uiState.getValue()).isSubmitting()) {
               enabled = false;
            } else {
               enabled = true;
            }

            ButtonsKt.PrimaryButton("بستن تیکت", action, null, enabled, false, composer, 6, 20);
         } else {
            composer.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      default:
         composer = (Composer)composerArg;
         uiState = this.uiState;
         if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(497430470);
            TicketViewModel viewModel = this.viewModel;
            changed = composer.changedInstance(viewModel);
            MutableState loading = this.loading;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
               // Kind 1 makes the remembered LoadingAction launch the reopen coroutine instead of
               // close.
               remembered = new LoadingAction(viewModel, loading, 1);
               composer.updateRememberedValue(remembered);
            }

            action = (Function0)remembered;
            composer.endReplaceGroup();
            int changedFlags = 6;
            boolean enabled;
            if (((SupportTicketDetailUiState)uiState.getValue()).isSubmitting()) {
               enabled = false;
            } else {
               enabled = true;
            }

            // The secondary button gets the submitting flag twice: inverted as enabled and
            // directly as the following argument.
            boolean submitting = ((SupportTicketDetailUiState)uiState.getValue()).isSubmitting();
            ButtonsKt.SecondaryButton("بازگشایی تیکت", action, null, enabled, submitting, composer, changedFlags, 4);
         } else {
            composer.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
