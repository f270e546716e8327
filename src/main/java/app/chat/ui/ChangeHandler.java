/*
 * Re-runs SummaryRow with a stored label, three long values and change flags when called with a
 * Composer; there is no mode switch.
 */
package app.chat.ui;

import app.ui.screens2.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangeHandler implements Function2 {
    public final String label;
    public final long firstId;
    public final long secondId;
    public final long thirdId;
    public final int flags;
    public ChangeHandler(String label, long first, long second, long third, int changed) {
        this.label = label;
        firstId = first;
        secondId = second;
        thirdId = third;
        flags = changed;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // The lowest bit is forced on before updateChangedFlags, so stored flags of 0 reach the
        // call as updateChangedFlags(1).
        int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UiComponents.SummaryRow(this.label, this.firstId, this.secondId, this.thirdId, composer2, fl);
        return Unit.INSTANCE;
    }
}
