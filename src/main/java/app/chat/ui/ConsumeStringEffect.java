/*
 * Consumes a one-shot web bridge URL. It reads the URL from the observed deal state, passes it to
 * onEvent, then clears it in the view model's state flow so it is delivered once. create rebuilds
 * the coroutine around the same captured state, callback and view model, and invoke runs the body
 * to completion without suspending.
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

public final class ConsumeStringEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State navigate;
    public final Function1 onEvent;
    public final ChecklistViewModel vm;

    public ConsumeStringEffect(MutableState navigate, Function1 onEvent, ChecklistViewModel vm, Continuation completion) {
        super(2, completion);
        this.navigate = navigate;
        this.onEvent = onEvent;
        this.vm = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsumeStringEffect((MutableState) navigate, onEvent, vm, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConsumeStringEffect effect = (ConsumeStringEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Nothing in the body suspends, so its return value is ignored and Unit is returned.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        String webBridgeUrl = ((DealDetailUiState) navigate.getValue()).getWebBridgeUrl();
        // A null URL means no pending request, and the state is not written.
        if (webBridgeUrl != null) {
            onEvent.invoke(webBridgeUrl);
            MutableStateFlow uiState = vm.getUiState();

            // Clear the consumed value; other fields keep their current values.
            Object value;
            // compareAndSet fails if another writer changed the state after getValue; the loop
            // then rebuilds the copy from the newer value and tries again.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    DealDetailUiState.copy((DealDetailUiState) value, null, false, false, false, null, null, null, null, false, false, false, null,
                    null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                    null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                    null, null, null, false, null, null, null, null, null, false, false, null, null, null, null, false,
                    -1, 267386879))) {}
        }

        return Unit.INSTANCE;
    }
}
