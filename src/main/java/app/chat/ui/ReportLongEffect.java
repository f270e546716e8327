package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Runs once a deal is created. It clears that result from the view model state, then reports the
 * id.
 */
public final class ReportLongEffect extends n4.i_2 implements v4.e_2  {

    public final CustomerFormViewModel viewModel;
    public final State state;
    public final v4.c_2 onResult;


    public ReportLongEffect(MutableState state, CustomerFormViewModel viewModel, v4.c_2 onResult, l4.d_2 completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final l4.d_2 create(final Object o, final l4.d_2 continuation) {
        return new ReportLongEffect((MutableState) state, viewModel, onResult, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ReportLongEffect effect = (ReportLongEffect)this.create((G4.A_2)o, (l4.d_2)o2);
        final h4.B_2 unit = h4.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        h4.a_2.e(o);
        // With no created id, the effect does nothing and the callback is not invoked.
        final Number id = ((DealsListState) state.getValue()).createdDealId;
        if (id != null) {
            final long longValue = id.longValue();
            final J4.m0_2 dealsListState = viewModel.state;
            Object obj;
            // Compare-and-set loop. It rebuilds the copy from the latest value and retries
            // whenever another writer changed the state in between.
            while (!dealsListState.k(obj = dealsListState.getValue(), DealsListState.copy((DealsListState)obj, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, 0, null, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, null, false, null, null, 0, -1, 4091))) {}
            final Long value3 = new Long(longValue);
            // The callback runs only after the state update has succeeded.
            onResult.invoke(value3);
        }
        return h4.B_2.a;
    }
}
