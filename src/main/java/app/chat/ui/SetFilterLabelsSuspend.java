package app.chat.ui;

import G4.A_2;
import h4.B_2;
import l4.d_2;
import n4.i_2;
import v4.e_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Suspend worker lambda: sets the type/condition filter labels from the LeadFormState.
public final class SetFilterLabelsSuspend extends i_2 implements e_2 {
    public final State stateHolder;
    public final MutableState typeLabel;
    public final MutableState conditionLabel;

    public SetFilterLabelsSuspend(MutableState arg0, MutableState arg1, MutableState arg2, d_2 arg3) {
        super(2, arg3);
        this.stateHolder = arg0;
        this.typeLabel = arg1;
        this.conditionLabel = arg2;
    }

    @Override
    public final d_2 create(Object p1, d_2 p2) {
        return new SetFilterLabelsSuspend((MutableState) this.stateHolder, this.typeLabel, this.conditionLabel, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetFilterLabelsSuspend continuation = (SetFilterLabelsSuspend) create((A_2) p1, (d_2) p2);
        B_2 unit = B_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before any state is read.
        h4.a_2.e(result);
        // Each label is read fresh from the holder; a null name falls back to the matching "all"
        // label.
        String typeName = ((LeadFormState) this.stateHolder.getValue()).typeName;
        if (typeName == null) {
            typeName = "همه انواع";
        }
        this.typeLabel.setValue(typeName);
        String conditionName = ((LeadFormState) this.stateHolder.getValue()).conditionName;
        if (conditionName == null) {
            conditionName = "همه وضعیت\u200cها";
        }
        this.conditionLabel.setValue(conditionName);
        return B_2.a;
    }
}
