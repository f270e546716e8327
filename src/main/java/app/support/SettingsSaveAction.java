package app.support;

import J4.MutableStateFlow;


import G4.CoroutineScope;
import h4.ResultUtils;
import h4.Unit;
import l4.Continuation;
import n4.SuspendLambda;
import v4.SuspendFunction2;
import v4.ValueCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SettingsSaveAction extends SuspendLambda implements SuspendFunction2 {
   public final State stateRef;
   public final SupportViewModel target;
   public final ValueCallback onSaved;

   public SettingsSaveAction(MutableState stateRef, SupportViewModel target, ValueCallback onSaved, Continuation completion) {
      super(2, completion);
      this.stateRef = stateRef;
      this.target = target;
      this.onSaved = onSaved;
   }

   public final Continuation create(Object value, Continuation completion) {
      State stateRef = this.stateRef;
      SupportViewModel target = this.target;
      ValueCallback onSaved = this.onSaved;
      return new SettingsSaveAction((MutableState)stateRef, target, onSaved, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      SettingsSaveAction action = (SettingsSaveAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.a;
      action.invokeSuspend(unit);
      return unit;
   }

   /**
    * Only acts when a ticket to navigate to is present. With a null id nothing is updated and the
    * callback is never invoked.
    */
   public final Object invokeSuspend(Object result) {
      ResultUtils.e(result);
      Long ticketId = (Long)((SupportTicketsUiState)this.stateRef.getValue()).navigateToTicketId;
      if (ticketId != null) {
         long id = ticketId.longValue();
         MutableStateFlow state = this.target.mutableState;

         // retry until the state update is applied atomically
         while(true) {
            Object current = state.getValue();
            // The mask 32767 sets the low 15 bits, one per field. Every field keeps its current
            // value except the navigation target, which becomes null.
            SupportTicketsUiState updated = SupportTicketsUiState.copy$default((SupportTicketsUiState)current, null, null, 0, false, false, false, false, null, null, null, null, null, null, null, null, 32767);
            if (state.k(current, updated)) {
               Long savedId = new Long(id);
               // The callback runs only after the update has succeeded, and exactly once.
               this.onSaved.invoke(savedId);
               break;
            }
         }
      }

      return Unit.a;
   }
}
