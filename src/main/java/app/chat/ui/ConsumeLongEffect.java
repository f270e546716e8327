/*
 * Consumes a one-shot "open contract detail" request. It reads the pending id from the observed
 * deal state, hands it to onEvent, then clears the id in the view model's state flow so the
 * request fires once. create copies the captured state, callback and view model into a fresh
 * coroutine instance, and invoke runs that instance's body straight through without suspending.
 */
package app.chat.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;


import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ConsumeLongEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State navigate;
    public final Function1 onEvent;
    public final ChecklistViewModel vm;

    public ConsumeLongEffect(MutableState navigate, Function1 onEvent, ChecklistViewModel vm, Continuation completion) {
        super(2, completion);
        this.navigate = navigate;
        this.onEvent = onEvent;
        this.vm = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsumeLongEffect((MutableState) this.navigate, this.onEvent, this.vm, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConsumeLongEffect effect = (ConsumeLongEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        Number pendingId = ((DealDetailUiState) this.navigate.getValue()).getPendingContractDetailId();
        // With no pending id there is nothing to consume, and the state is left untouched.
        if (pendingId != null) {
            long id = pendingId.longValue();
            Long boxedId = new Long(id);
            // The callback runs before the state flow is changed.
            this.onEvent.invoke(boxedId);
            MutableStateFlow uiState = vm.getUiState();

            // Clear the consumed value; other fields keep their current values.
            Object value;
            // The loop rereads and retries whenever another writer replaced the state between
            // getValue and compareAndSet, so a concurrent update is never overwritten.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    DealDetailUiState.copy((DealDetailUiState) value, null, false, false, false, null, null, null, null, false, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                    null, null, null, false, null, null, null, null, null, false, false, null, null, null, null, false,
                    -1, 260046847))) {}
        }

        return Unit.INSTANCE;
    }
}
