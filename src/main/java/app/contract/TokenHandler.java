package app.contract;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


/**
 * Coroutine step that hands the detail screen's pending web bridge URL to the callback and then
 * clears it.
 */
public final class TokenHandler extends n4.i_2 implements v4.e_2 {
    public final v4.c_2 callback;
    public final ContractViewModel2 flow;
    public final State state;

    public TokenHandler(MutableState state, v4.c_2 callback, ContractViewModel2 flow, l4.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.flow = flow;
    }

    @Override
    public final l4.d_2 create(Object obj, l4.d_2 continuation) {
        return new TokenHandler((MutableState) this.state, this.callback, this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TokenHandler tokenHandler = (TokenHandler) create((G4.A_2) obj, (l4.d_2) obj2);
        h4.B_2 unit = h4.B_2.a;
        tokenHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.a_2.e(obj);
        String url = ((ContractDetailUiState) this.state.getValue()).webBridgeUrl;
        if (url != null) {
            this.callback.invoke(url);
            J4.m0_2 mutableStateFlow = this.flow.state;
            Object value;
            // Clear the handled URL so it is delivered only once
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.k(value,
                    ContractDetailUiState.copy((ContractDetailUiState) value, false, false, null, null, null, null, null, null, null, false, false, null, 3839)));
        }
        return h4.B_2.a;
    }
}
