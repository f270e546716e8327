/*
 * Coroutine body that forwards a non-null web bridge URL from the detail screen state to callback,
 * then clears it in the view model's MutableStateFlow. A null URL leaves everything untouched.
 * invoke runs a fresh copy made by create at once.
 */
package app.contract;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


public final class TokenHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final ContractDetailViewModel flow;
    public final State state;

    public TokenHandler(State state, kotlin.jvm.functions.Function1 callback, ContractDetailViewModel flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TokenHandler(this.state, this.callback, this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TokenHandler tokenHandler = (TokenHandler) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        tokenHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Read from the Compose State, not from the flow that is updated below.
        String url = ((ContractDetailUiState) this.state.getValue()).getWebBridgeUrl();
        if (url != null) {
            // Runs before the state is cleared; if callback throws, the loop below is never
            // reached and the URL stays set.
            this.callback.invoke(url);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.flow.getMutableState();
            Object value;
            // Clear the handled URL so it is delivered only once
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value,
                    ContractDetailUiState.copy((ContractDetailUiState) value, false, false, null, null, null, null, null, null, null, false, false, null, 3839)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
