package app.support;

import kotlinx.coroutines.flow.MutableStateFlow;


import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SettingsSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final State stateRef;
   public final SupportViewModel target;
   public final Function1 onSaved;

   public SettingsSaveAction(MutableState stateRef, SupportViewModel target, Function1 onSaved, Continuation completion) {
      super(2, completion);
      this.stateRef = stateRef;
      this.target = target;
      this.onSaved = onSaved;
   }

   public final Continuation create(Object value, Continuation completion) {
      State stateRef = this.stateRef;
      SupportViewModel target = this.target;
      Function1 onSaved = this.onSaved;
      return new SettingsSaveAction((MutableState)stateRef, target, onSaved, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      SettingsSaveAction action = (SettingsSaveAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   /**
    * Only acts when a ticket to navigate to is present. With a null id nothing is updated and the
    * callback is never invoked.
    */
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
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
            if (state.compareAndSet(current, updated)) {
               Long savedId = new Long(id);
               // The callback runs only after the update has succeeded, and exactly once.
               this.onSaved.invoke(savedId);
               break;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
