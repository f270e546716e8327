/*
 * Replays one of three composables that take only an enabled flag, as a Compose Function2. Kind 0
 * shows a toggle, 1 a toggle row, and any other value the selection indicator from
 * SessionGateComposables. Each target gets the stored flags with the force bit set.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import app.deal.components.DealComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements Function2 {

    public final int kind;

    public final boolean enabled;

    public final int flags;

    /**
     * Flags comes first and kind last, with enabled between them.
     */
    public ToggleLambda(int i, boolean z, int i2) {
        this.kind = i2;
        this.flags = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind2 = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        if (kind2 == 0) {
            DealComponents.showToggle(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.enabled);
            return Unit.INSTANCE;
        } else if (kind2 != 1) {
            SessionGateComposables.SelectionIndicator(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.enabled);
            return Unit.INSTANCE;
        } else {
            DealComponents.showToggleRow(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.enabled);
            return Unit.INSTANCE;
        }
    }
}
