package app.support;

import G4.CoroutineLauncher;
import h4.Unit;
import androidx.lifecycle.V_2;
import v4.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Click handler for closing a ticket (kind 0) or reopening it (any other kind).
 */
public final class LoadingAction implements Function0 {
   public final int kind;
   public final ExtractViewModel viewModel;
   public final MutableState loading;

   public LoadingAction(ExtractViewModel viewModel, MutableState loading, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.loading = loading;
   }

   public final Object a() {
      Object result;
      switch(this.kind) {
      case 0:
         Boolean hidden = Boolean.FALSE;
         // The loading dialog is hidden before the request starts, so it closes even if the
         // coroutine later fails.
         this.loading.setValue(hidden);
         ExtractViewModel closeTarget = this.viewModel;
         closeTarget.getClass();
         int launchMask = 3;
         // The request is launched in the view model's scope, so it is cancelled together with
         // that view model.
         CoroutineLauncher.v(V_2.j(closeTarget), null, null, new CloseTicketContinuation(closeTarget, null), launchMask);
         result = Unit.a;
         break;
      default:
         hidden = Boolean.FALSE;
         this.loading.setValue(hidden);
         ExtractViewModel reopenTarget = this.viewModel;
         reopenTarget.getClass();
         CoroutineLauncher.v(V_2.j(reopenTarget), null, null, new ReopenTicketContinuation(reopenTarget, null), 3);
         result = Unit.a;
      }

      return result;
   }
}
