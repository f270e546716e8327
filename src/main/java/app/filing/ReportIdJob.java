/*
 * Coroutine body that takes the personal property id from a Compose state holding a UiState. When
 * an id is present, it updates the view model's own state flow and then passes the id to a
 * callback. create makes a fresh copy bound to a new continuation, and invoke runs that copy's
 * invokeSuspend straight away, so the work happens once per launch with no suspension point.
 */
package app.filing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ReportIdJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final FilingDetailViewModel viewModel;
   public final kotlin.jvm.functions.Function1 onIdReady;
   /**
    * The Compose state read for the id. It is separate from viewModel.stateFlow, which is the one
    * written.
    */
   public final State stateFlow;

   public ReportIdJob(FilingDetailViewModel viewModel, kotlin.jvm.functions.Function1 onIdReady, MutableState stateFlow, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.onIdReady = onIdReady;
      this.stateFlow = stateFlow;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      FilingDetailViewModel viewModel = this.viewModel;
      MutableState stateFlow = (MutableState)this.stateFlow;
      return new ReportIdJob(viewModel, this.onIdReady, stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReportIdJob)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any state is read.
      kotlin.ResultKt.throwOnFailure(result);
      Long reportId = ((UiState)this.stateFlow.getValue()).personalPropertyId;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // A null id ends the job with no state change and no callback.
      if (reportId != null) {
         long id = reportId;
         // Atomically update the UI state before handing the id on
         kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.stateFlow;
         Object value;
         // Retries compareAndSet until the value read is still current when written, so an update
         // made by another writer between the read and the write is never overwritten. The
         // replacement comes from UiState.copyDefault applied to that read value with the given
         // arguments and the two trailing masks.
         while (!state.compareAndSet(value = state.getValue(),
               UiState.copyDefault((UiState)value, null, false, false, false, false, null, false, false, false, null, null, false,
               false, false, false, false, null, null, null, null, 0L, null, null, null, null, null, false, false,
               null, false, false, false, null, null, null, false, false, false, false, null, false, null, false,
               false, null, null, false, false, false, null, false, false, null, null, null, false, false, false,
               false, -33, 268435455))) {}
         Long boxedId = new Long(id);
         this.onIdReady.invoke(boxedId);
      }
      return unit;
   }
}
