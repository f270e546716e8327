/*
 * Click handler that clears a loading flag and then starts a ticket close or reopen operation on
 * the view model's coroutine scope. Kind 0 launches the close continuation; any other kind
 * launches the reopen continuation.
 */
package app.support;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LoadingAction implements Function0 {
   public final int kind;
   public final TicketViewModel viewModel;
   public final MutableState loading;

   public LoadingAction(TicketViewModel viewModel, MutableState loading, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.loading = loading;
   }

   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         Boolean hidden = Boolean.FALSE;
         // The flag becomes false before the launch, not when the coroutine completes.
         this.loading.setValue(hidden);
         TicketViewModel closeTarget = this.viewModel;
         // getClass() only forces a null check on the view model before its scope is read.
         closeTarget.getClass();
         int launchMask = 3;
         // Launching in the view model's scope ties the work to that view model's lifetime, and
         // the default start schedules it immediately.
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(closeTarget), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CloseTicketContinuation(closeTarget, null));
         result = Unit.INSTANCE;
         break;
      default:
         hidden = Boolean.FALSE;
         this.loading.setValue(hidden);
         TicketViewModel reopenTarget = this.viewModel;
         reopenTarget.getClass();
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(reopenTarget), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReopenTicketContinuation(reopenTarget, null));
         result = Unit.INSTANCE;
      }

      return result;
   }
}
