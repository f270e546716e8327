package app.contract;


import network.dto.ContractDetailDto;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Coroutine step that, when an open PDF request is set and the detail is loaded, passes the
 * contract id and a label to the listener.
 */
public final class LongLabelUpdater extends n4.i_2 implements v4.e_2 {
    public final ContractDetailDto source;
    public final v4.e_2 listener;
    public final ContractViewModel2 flow;
    public final State state;

    public LongLabelUpdater(ContractDetailDto source, v4.e_2 listener, ContractViewModel2 flow, MutableState state, l4.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.listener = listener;
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final l4.d_2 create(Object obj, l4.d_2 continuation) {
        return new LongLabelUpdater(this.source, this.listener, this.flow, (MutableState) this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongLabelUpdater longLabelUpdater = (LongLabelUpdater) create((G4.A_2) obj, (l4.d_2) obj2);
        h4.B_2 unit = h4.B_2.a;
        longLabelUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.a_2.e(obj);
        if (((ContractDetailUiState) this.state.getValue()).openPdf) {
            ContractDetailDto contractDetailDto = this.source;
            // With no detail loaded the request stays set and is tried again on the next run.
            if (contractDetailDto != null) {
                // Falls back to the internal number when the title is blank
                this.listener.invoke(new Long(contractDetailDto.contractId), D4.l_2.Q0(contractDetailDto.title) ? contractDetailDto.internalNumber : contractDetailDto.title);
                J4.m0_2 mutableStateFlow = this.flow.state;
                Object value;
                // Reset the open request so it is handled only once
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(value,
                        ContractDetailUiState.copy((ContractDetailUiState) value, false, false, null, null, null, null, null, null, null, false, false, null, 3583)));
            }
        }
        return h4.B_2.a;
    }
}
