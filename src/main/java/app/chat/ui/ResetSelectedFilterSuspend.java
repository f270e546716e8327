/*
 * Runs once as a coroutine body. If the Compose state holds a LeadFormState with a selected filter
 * id, it hands that id to the callback and then rewrites the view model's state flow with a copy.
 * A null id leaves the callback uncalled and the flow untouched.
 */
package app.chat.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Suspend worker lambda: resets the LeadFormState selected filter to null.
public final class ResetSelectedFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State stateHolder;
    /**
     * The view model whose state flow is rewritten. The selected id itself is read from
     * stateHolder, not from this flow.
     */
    public final CrmViewModel resultFlow;
    public final Function1 onFilterSelected;

    public ResetSelectedFilterSuspend(MutableState arg0, Function1 arg1, CrmViewModel arg2, Continuation arg3) {
        super(2, arg3);
        this.stateHolder = arg0;
        this.onFilterSelected = arg1;
        this.resultFlow = arg2;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Makes a fresh instance per run, carrying the same captures with the new continuation.
        return new ResetSelectedFilterSuspend((MutableState) this.stateHolder, this.onFilterSelected, this.resultFlow, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetSelectedFilterSuspend continuation = (ResetSelectedFilterSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here and Unit is returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        String selectedId = ((LeadFormState) this.stateHolder.getValue()).selectedFilterId;
        if (selectedId != null) {
            // The callback is called before the flow is rewritten, with the id read from
            // stateHolder.
            this.onFilterSelected.invoke(selectedId);
            MutableStateFlow stateFlow = this.resultFlow.state;
            // Retry loop: if another writer changes the value between getValue and compareAndSet,
            // the copy is rebuilt from the newer value so that write is not lost.
            while (true) {
                Object current = stateFlow.getValue();
                // The masks keep every field of the current state except the selected filter, which is cleared.
                if (stateFlow.compareAndSet(current, LeadFormState.copy((LeadFormState) current, null, null, null, null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        null, null, false, false, false, null, null, null, 0, null, null, null, -1, 511))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
