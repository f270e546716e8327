/*
 * Coroutine body that delivers a pending web bridge URL from the create screen's state to
 * callback, then clears it in the view model's state flow. When the URL is null it does nothing.
 */
package app.contract;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class PendingItemHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final ContractCreateViewModel flow;
    public final State state;

    /**
     * Takes a MutableState but keeps it as State; create casts it back, so every copy shares the
     * same state object.
     */
    public PendingItemHandler(MutableState state, kotlin.jvm.functions.Function1 callback, ContractCreateViewModel flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PendingItemHandler((MutableState) this.state, this.callback, this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PendingItemHandler pendingItemHandler = (PendingItemHandler) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pendingItemHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Read from the Compose State, while the clearing below writes the view model's flow.
        String url = ((ContractCreateUiState) this.state.getValue()).webBridgeUrl;
        if (url != null) {
            // callback runs before the clear, so if it throws, the URL stays set.
            this.callback.invoke(url);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.flow.state;
            Object value;
            // Clear the handled URL so it is delivered only once
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ContractCreateUiState.copy((ContractCreateUiState) value, null, false, null, null, null, 23)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
