package app.filing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Coroutine body that, when a report id is present, clears a state field and then passes the id to
 * onIdReady.
 */
public final class ReportIdJob extends n4.i_2 implements v4.e_2 {
   public final FilingDetailViewModel viewModel;
   public final v4.c_2 onIdReady;
   public final State stateFlow;

   public ReportIdJob(FilingDetailViewModel viewModel, v4.c_2 onIdReady, MutableState stateFlow, l4.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.onIdReady = onIdReady;
      this.stateFlow = stateFlow;
   }

   @Override
   public final l4.d_2 create(Object value, l4.d_2 continuation) {
      FilingDetailViewModel viewModel = this.viewModel;
      MutableState stateFlow = (MutableState)this.stateFlow;
      return new ReportIdJob(viewModel, this.onIdReady, stateFlow, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReportIdJob)this.create((G4.A_2)scope, (l4.d_2)continuation)).invokeSuspend(h4.B_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      h4.a_2.e(result);
      Long reportId = ((AdEditUiState)this.stateFlow.getValue()).reportId;
      h4.B_2 unit = h4.B_2.a;
      // A null id leaves both the state and the callback untouched.
      if (reportId != null) {
         long id = reportId;
         // Atomically update the UI state before handing the id on
         J4.m0_2 state = this.viewModel.stateFlow;
         Object value;
         // Compare-and-set retry loop; -33 has only bit 5 clear, so just that field is replaced
         // and all others are copied from the current state.
         while (!state.k(value = state.getValue(),
               AdEditUiState.copyDefault((AdEditUiState)value, null, false, false, false, false, null, false, false, false, null, null, false,
               false, false, false, false, null, null, null, null, 0L, null, null, null, null, null, false, false,
               null, false, false, false, null, null, null, false, false, false, false, null, false, null, false,
               false, null, null, false, false, false, null, false, false, null, null, null, false, false, false,
               false, -33, 268435455))) {}
         Long boxedId = new Long(id);
         // Invoked only after the state update has succeeded, so the callback sees the updated
         // state.
         this.onIdReady.invoke(boxedId);
      }
      return unit;
   }
}
