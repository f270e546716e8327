/*
 * Coroutine body that consumes a pending navigation request from the support tickets state. When
 * the state holds a ticket id, it clears that id in the view model's MutableStateFlow with a
 * compare-and-set loop and then passes the id to onSaved. create copies the captured values into a
 * new instance per launch, and invoke runs the body once without suspending.
 */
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

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The id comes from the Compose State passed in, while the loop below rereads the flow on
      // each pass and copies its latest value.
      Long ticketId = (Long)((SupportTicketsUiState)this.stateRef.getValue()).getNavigateToTicketId();
      // With no pending id nothing changes and onSaved is not called.
      if (ticketId != null) {
         long id = ticketId.longValue();
         MutableStateFlow state = this.target.getMutableState();

         // retry until the state update is applied atomically
         while(true) {
            Object current = state.getValue();
            // Every field keeps its current value except the navigation target, which becomes null.
            SupportTicketsUiState c = (SupportTicketsUiState)current;
            SupportTicketsUiState updated = c.copy(c.getTickets(), c.getStats(), c.getTotal(), c.isLoading(), c.isRefreshing(), c.isSubmitting(), c.getShowCreateDialog(), c.getSearchQuery(), c.getStatusFilter(), c.getSubject(), c.getBody(), c.getCategory(), c.getPriority(), c.getError(), c.getSuccessMessage(), null);
            // If another writer replaced the value between getValue and compareAndSet, the set
            // fails and the loop rebuilds the copy from the newer value, so concurrent edits to
            // other fields are kept.
            if (state.compareAndSet(current, updated)) {
               Long savedId = new Long(id);
               // onSaved runs once, only after the clear succeeds, with the id read before the
               // loop: a pending id of 42 is cleared and then 42 is delivered.
               this.onSaved.invoke(savedId);
               break;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
