/*
 * Stores an index and a long value, and makes a dealStatus call (mode 0) or a MediatorBean call
 * (any other mode) when invoked with a Composer and an Integer.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedValueLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final int index;

    public final long value;

    public final int changedFlags;

    /**
     * The parameter order (index, changedFlags, mode, value) differs from the field order. The
     * first three are all int, so a call site that swaps them still compiles.
     */
    public IndexedValueLambda(int index, int changedFlags, int mode, long value) {
        this.mode = mode;
        this.index = index;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                app.deal.components.DealComponents.dealStatus(this.index, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                SessionGateComposables.MediatorBean(this.index, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
