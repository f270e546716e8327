/*
 * Coroutine body that acts on a pending open request for a contract: when the Compose State
 * reports getOpenPdf and source is present, it hands the contract's id and a label to listener. It
 * then clears the request in the view model's MutableStateFlow. The check reads the State value,
 * while the reset writes the flow, so these are two separate objects.
 */
package app.contract;


import network.dto.ContractDetailDto;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;

public final class LongLabelUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContractDetailDto source;
    public final kotlin.jvm.functions.Function2 listener;
    public final ContractDetailViewModel flow;
    public final State state;

    public LongLabelUpdater(ContractDetailDto source, kotlin.jvm.functions.Function2 listener, ContractDetailViewModel flow, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.listener = listener;
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LongLabelUpdater(this.source, this.listener, this.flow, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongLabelUpdater longLabelUpdater = (LongLabelUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        longLabelUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (((ContractDetailUiState) this.state.getValue()).getOpenPdf()) {
            ContractDetailDto contractDetailDto = this.source;
            // With a null source the request is left set in the flow.
            if (contractDetailDto != null) {
                // Falls back to the internal number when the title is blank
                this.listener.invoke(new Long(contractDetailDto.getId()), kotlin.text.StringsKt.isBlank(contractDetailDto.getTitle()) ? contractDetailDto.getInternalNumber() : contractDetailDto.getTitle());
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.flow.getMutableState();
                Object value;
                // Reset the open request so it is handled only once
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value,
                        ContractDetailUiState.copy((ContractDetailUiState) value, false, false, null, null, null, null, null, null, null, false, false, null, 3583)));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
