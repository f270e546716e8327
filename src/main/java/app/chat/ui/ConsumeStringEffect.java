package app.chat.ui;

import lambdas.SuspendLambda;

import v4.Function2;
import v4.ValueCallback;


import coroutines.CoroutineScope;

import lang.ResultUtils;
import lang.Unit;

import continuations.Continuation;

import flow.StateFlowStore;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * One-shot effect: forwards a pending bridge url once and then clears it in the ui state.
 */
public final class ConsumeStringEffect extends SuspendLambda implements Function2 {
    public final State navigate;
    public final ValueCallback onEvent;
    public final DealsViewModel vm;

    public ConsumeStringEffect(MutableState navigate, ValueCallback onEvent, DealsViewModel vm, Continuation completion) {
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
        // Runs the body at once in a fresh instance, so each launch reads the current state.
        ConsumeStringEffect effect = (ConsumeStringEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Only a non-null url is forwarded; null means nothing is pending.
        String webBridgeUrl = ((DealDetailUiState) navigate.getValue()).webBridgeUrl;
        if (webBridgeUrl != null) {
            onEvent.invoke(webBridgeUrl);
            StateFlowStore uiState = vm.uiState;

            // Clear the consumed value; other fields keep their current values.
            Object value;
            // The mask marks which copy arguments are defaults; changing it changes which fields
            // are kept.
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
