/*
 * Re-runs a progress composable for stored DealFinanceDashboardData when called with a Composer:
 * mode 0 draws ProgressRing and any other mode draws ProgressSection.
 */
package app.chat.ui;

import app.ui.screens2.UiComponents;
import kotlin.Unit;
import network.dto.DealFinanceDashboardData;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RequestHandler implements Function2 {
    public final int mode;
    public final DealFinanceDashboardData source;
    public final int flags;
    /**
     * The arguments come in the order (flags, mode, data), unlike ActionHandler's (dto, changed,
     * mode); passing the two ints in the wrong order swaps the mode and the flags.
     */
    public RequestHandler(int flags, int mode, DealFinanceDashboardData data) {
        this.mode = mode;
        source = data;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        switch (mode) {
            case 0: {
                // The stored flags get their lowest bit set first, so 0 becomes 1 before
                // updateChangedFlags.
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.ProgressRing(this.source, composer2, fl);
                break;
            }
            default: {
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.ProgressSection(this.source, composer2, fl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
