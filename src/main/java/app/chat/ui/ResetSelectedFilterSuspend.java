package app.chat.ui;

import G4.A_2;
import J4.m0_2;
import h4.B_2;
import l4.d_2;
import n4.i_2;
import v4.c_2;
import v4.e_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Suspend worker lambda: resets the LeadFormState selected filter to null.
public final class ResetSelectedFilterSuspend extends i_2 implements e_2 {
    public final State stateHolder;
    public final CrmViewModel resultFlow;
    public final c_2 onFilterSelected;

    /**
     * Arity 2 for the suspend base; arg3 is the continuation that create() forwards.
     */
    public ResetSelectedFilterSuspend(MutableState arg0, c_2 arg1, CrmViewModel arg2, d_2 arg3) {
        super(2, arg3);
        this.stateHolder = arg0;
        this.onFilterSelected = arg1;
        this.resultFlow = arg2;
    }

    @Override
    public final d_2 create(Object p1, d_2 p2) {
        return new ResetSelectedFilterSuspend((MutableState) this.stateHolder, this.onFilterSelected, this.resultFlow, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetSelectedFilterSuspend continuation = (ResetSelectedFilterSuspend) create((A_2) p1, (d_2) p2);
        B_2 unit = B_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h4.a_2.e(result);
        // Null means no filter is selected, so nothing is reported and the state is left as is.
        String selectedId = ((LeadFormState) this.stateHolder.getValue()).selectedFilterId;
        if (selectedId != null) {
            this.onFilterSelected.invoke(selectedId);
            m0_2 stateFlow = this.resultFlow.state;
            // Compare-and-set retry: if another writer changes the state between getValue and k,
            // the copy is rebuilt from the new value and tried again.
            while (true) {
                Object current = stateFlow.getValue();
                // The masks keep every field of the current state except the selected filter, which is cleared.
                if (stateFlow.k(current, LeadFormState.copy((LeadFormState) current, null, null, null, null, 0, false, false, false, false, false, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null,
                        null, null, false, false, false, null, null, null, 0, null, null, null, -1, 511))) {
                    break;
                }
            }
        }
        return B_2.a;
    }
}
