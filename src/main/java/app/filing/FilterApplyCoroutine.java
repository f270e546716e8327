/*
 * Runs as a coroutine body that, when asked to apply, writes an updated filter state into the view
 * model's mutable state flow through a compare-and-set loop and then reloads listings. create
 * copies the two captured fields onto a new instance for the given continuation. invoke builds
 * that instance and runs invokeSuspend at once with Unit, so each launch works on a fresh object.
 */
package app.filing;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FilterApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean apply;
    public final FilingSearchViewModel viewModel;

    public FilterApplyCoroutine(FilingSearchViewModel filingSearchViewModel, Continuation continuation, boolean apply) {
        super(2, continuation);
        this.apply = apply;
        this.viewModel = filingSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean apply = this.apply;
        return new FilterApplyCoroutine(this.viewModel, continuation, apply);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterApplyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        FilingSearchUiState filingSearchUiStateCopy;
        // Rethrows a failure carried by the incoming result before any state is read or written.
        ResultKt.throwOnFailure(result);
        if (this.apply) {
            FilingSearchViewModel filingSearchViewModel = this.viewModel;
            MutableStateFlow stateFlow = filingSearchViewModel.mutableState;
            FilingSearchUiState filingSearchUiState = (FilingSearchUiState) stateFlow.getValue();
            // Nothing happens when apply is false or the current filters already report applied,
            // so a repeat call after a successful one changes nothing and loads nothing.
            if (!filingSearchUiState.filters.applied) {
                // Retry until the state update wins the compare-and-set
                do {
                    // Each attempt rereads the latest value, so a concurrent writer that lands
                    // between read and set causes a retry built on its result instead of being
                    // overwritten.
                    value = stateFlow.getValue();
                    FilingSearchUiState filingSearchUiState2 = (FilingSearchUiState) value;
                    filingSearchUiStateCopy = FilingSearchUiState.copy(filingSearchUiState2, null, 1, false, false, false, false, null, null, FilterState.copy(filingSearchUiState2.filters, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, true, null, 98303), null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, 16776957);
                } while (!stateFlow.compareAndSet(value, filingSearchUiStateCopy));
                // Reload runs only after the compare-and-set has published the new state.
                filingSearchViewModel.loadListings(true);
            }
        }
        return Unit.INSTANCE;
    }
}
