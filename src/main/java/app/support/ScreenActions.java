package app.support;

import O.Composer;
import O.ComposerDefaults;
import O.MutableState;
import O.StateHolder;
import app.ui.listing.ButtonRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders the close button and any other kind renders the reopen button. Each kind uses its
 * own group key.
 */
public final class ScreenActions implements Function2 {
   public final int kind;
   public final ExtractViewModel viewModel;
   public final MutableState loading;
   public final StateHolder uiState;

   public ScreenActions(ExtractViewModel viewModel, MutableState loading, MutableState uiState, int kind) {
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
         StateHolder uiState = this.uiState;
         if ((((Number)changedArg).intValue() & 3) != 2 || !composer.C()) {
            composer.X(497406052);
            ExtractViewModel viewModel = this.viewModel;
            changed = composer.j(viewModel);
            MutableState loading = this.loading;
            Object remembered = composer.M();
            // The action is recreated only when the view model changes. The loading state is
            // captured once.
            if (changed || remembered == ComposerDefaults.a) {
               remembered = new LoadingAction(viewModel, loading, 0);
               composer.h0(remembered);
            }

            action = (Function0)remembered;
            composer.r(false);
            boolean enabled;
            // Disabled while a request is in flight, so the action cannot be sent twice.
            if (((SupportTicketDetailUiState)uiState.getValue()).isSubmitting) {
               enabled = false;
            } else {
               enabled = true;
            }

            ButtonRow.primaryButton("بستن تیکت", action, null, enabled, false, composer, 6, 20);
         } else {
            composer.R();
         }

         result = Unit.INSTANCE;
         break;
      default:
         composer = (Composer)composerArg;
         uiState = this.uiState;
         if ((((Number)changedArg).intValue() & 3) != 2 || !composer.C()) {
            composer.X(497430470);
            ExtractViewModel viewModel = this.viewModel;
            changed = composer.j(viewModel);
            MutableState loading = this.loading;
            Object remembered = composer.M();
            if (changed || remembered == ComposerDefaults.a) {
               remembered = new LoadingAction(viewModel, loading, 1);
               composer.h0(remembered);
            }

            action = (Function0)remembered;
            composer.r(false);
            int changedFlags = 6;
            boolean enabled;
            if (((SupportTicketDetailUiState)uiState.getValue()).isSubmitting) {
               enabled = false;
            } else {
               enabled = true;
            }

            // The reopen button also shows its busy indicator while submitting.
            boolean submitting = ((SupportTicketDetailUiState)uiState.getValue()).isSubmitting;
            ButtonRow.secondaryButton("بازگشایی تیکت", action, null, enabled, submitting, composer, changedFlags, 4);
         } else {
            composer.R();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
