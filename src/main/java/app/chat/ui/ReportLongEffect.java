/*
 * A one-shot coroutine body. If the collected deal state holds a createdDealId, it writes a copy
 * of the view model's current state built by DealsUiState.copy, then hands the id to onResult as a
 * Long. When the id is null it does nothing.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ReportLongEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>  {

    public final FilterViewModel viewModel;
    public final State state;
    public final kotlin.jvm.functions.Function1 onResult;


    public ReportLongEffect(MutableState state, FilterViewModel viewModel, kotlin.jvm.functions.Function1 onResult, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // The coroutine scope argument is ignored; the new instance gets the same state, view
        // model and callback.
        return new ReportLongEffect((MutableState) state, viewModel, onResult, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ReportLongEffect effect = (ReportLongEffect)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        // The id is read from the State object passed in, not from the view model's flow that is
        // written below.
        final Number id = ((DealsUiState) state.getValue()).createdDealId;
        if (id != null) {
            final long longValue = id.longValue();
            final kotlinx.coroutines.flow.MutableStateFlow dealsListState = viewModel._state;
            Object obj;
            // The loop retries until compareAndSet replaces exactly the value the copy was built
            // from, so an update made elsewhere in the meantime is copied again rather than
            // overwritten.
            while (!dealsListState.compareAndSet(obj = dealsListState.getValue(), DealsUiState.copy((DealsUiState)obj, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 0, null, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, null, false, null, null, 0, -1, 4091))) {}
            final Long value3 = new Long(longValue);
            // onResult runs only after the state write has succeeded.
            onResult.invoke(value3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
