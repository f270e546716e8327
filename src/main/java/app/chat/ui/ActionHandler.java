/*
 * Re-runs one of two finance summary composables for a stored DealFinanceKpisDto when called with
 * a Composer: mode 0 draws FinancialSummary and any other mode draws InvestmentSummary.
 */
package app.chat.ui;

import app.ui.screens2.UiComponents;
import kotlin.Unit;
import network.dto.DealFinanceKpisDto;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionHandler implements Function2 {
    public final int mode;
    public final DealFinanceKpisDto source;
    public final int flags;
    /**
     * The arguments come in the order (dto, changed, mode), so the flags are second and the mode
     * is last.
     */
    public ActionHandler(DealFinanceKpisDto dto, int changed, int mode) {
        this.mode = mode;
        source = dto;
        flags = changed;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();
        switch (mode) {
            case 0: {
                // ORing with 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them, so stored flags of 6 become 7.
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.FinancialSummary(this.source, composer2, fl);
                break;
            }
            default: {
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.InvestmentSummary(this.source, composer2, fl);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
