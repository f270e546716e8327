package app.contract;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;


/**
 * Coroutine step that hands a pending web bridge URL from the create screen's UI state to the
 * callback once.
 */
public final class PendingItemHandler extends n4.i_2 implements v4.e_2 {
    public final v4.c_2 callback;
    public final ContractViewModel flow;
    public final State state;

    public PendingItemHandler(MutableState state, v4.c_2 callback, ContractViewModel flow, l4.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.callback = callback;
        this.flow = flow;
    }

    @Override
    public final l4.d_2 create(Object obj, l4.d_2 continuation) {
        return new PendingItemHandler((MutableState) this.state, this.callback, this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit and returns Unit, and never suspends.
        PendingItemHandler pendingItemHandler = (PendingItemHandler) create((G4.A_2) obj, (l4.d_2) obj2);
        h4.B_2 unit = h4.B_2.a;
        pendingItemHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.a_2.e(obj);
        // Reads the URL from the composed state, but clears it in the view model's flow; the next
        // read sees null only after that flow reaches the state.
        String url = ((ContractCreateUiState) this.state.getValue()).webBridgeUrl;
        if (url != null) {
            this.callback.invoke(url);
            J4.m0_2 mutableStateFlow = this.flow.state;
            Object value;
            // Clear the handled URL so it is delivered only once
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.k(value, ContractCreateUiState.copy((ContractCreateUiState) value, null, false, null, null, null, 23)));
        }
        return h4.B_2.a;
    }
}
