/*
 * Runs as a coroutine body that seeds the search query from a given string. When the string is not
 * blank and the current state's query is blank, it writes the string into the state flow through a
 * compare-and-set loop and then reloads listings. create and invoke build a fresh instance per run
 * with the same captured query and view model.
 */
package app.filing;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class SaveFilterNameUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final FilingSearchViewModel viewModel;

    public SaveFilterNameUpdate(String query, FilingSearchViewModel filingSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.viewModel = filingSearchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveFilterNameUpdate(this.query, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFilterNameUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        FilingSearchUiState filingSearchUiStateCopy;
        ResultKt.throwOnFailure(result);
        String str = this.query;
        // Example: a query of "  " does nothing; "tax" with a current query of "" updates the
        // state and reloads; "tax" with a current query of "fee" leaves the state unchanged.
        if (!StringsKt.isBlank(str)) {
            FilingSearchViewModel filingSearchViewModel = this.viewModel;
            if (!StringsKt.isBlank(str)) {
                MutableStateFlow stateFlow = filingSearchViewModel.mutableState;
                Object current = stateFlow.getValue();
                if (StringsKt.isBlank(((FilingSearchUiState) current).query)) {
                    // Retry until the state update wins the compare-and-set
                    do {
                        // Each attempt rereads the latest value, so a concurrent update is kept
                        // under the new query rather than lost; the blank check above runs once,
                        // before the loop.
                        value = stateFlow.getValue();
                        FilingSearchUiState filingSearchUiState = (FilingSearchUiState) value;
                        filingSearchUiStateCopy = FilingSearchUiState.copy(filingSearchUiState, null, 0, false, false, false, false, null, str, null, null, null, false, null, null, null, null, false, null, null, null, false, null, null, null, 16777087);
                    } while (!stateFlow.compareAndSet(value, filingSearchUiStateCopy));
                    // Reload runs only after the compare-and-set has published the new state.
                    filingSearchViewModel.loadListings(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
