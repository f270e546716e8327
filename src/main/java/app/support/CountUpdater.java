/*
 * Coroutine body that recomputes an integer count from the current ticket detail state and the
 * optional ticket, then writes it into a MutableIntState. create copies the captured values into a
 * fresh instance for each launch, and invoke runs that copy's body once without suspending.
 */
package app.support;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import network.dto.SupportTicketDto;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SupportTicketDto source;
   public final State uiState;
   public final MutableIntState countFlow;

   public CountUpdater(SupportTicketDto source, MutableState uiState, MutableIntState countFlow, Continuation completion) {
      super(2, completion);
      this.source = source;
      this.uiState = uiState;
      this.countFlow = countFlow;
   }

   public final Continuation create(Object value, Continuation completion) {
      SupportTicketDto source = this.source;
      State uiState = this.uiState;
      MutableIntState countFlow = this.countFlow;
      return new CountUpdater(source, (MutableState)uiState, countFlow, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      CountUpdater updater = (CountUpdater)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any state is read.
      ResultKt.throwOnFailure(result);
      // The count starts at 1, adds 1 when the ui state has an error and 2 when source is
      // non-null: with an error and a ticket it is 1 + 1 + 2 = 4, with neither it is 1.
      int count = (((SupportTicketDetailUiState)this.uiState.getValue()).getError() != null ? 1 : 0) + 1 + (this.source != null ? 2 : 0);
      this.countFlow.setIntValue(count);
      return Unit.INSTANCE;
   }
}
