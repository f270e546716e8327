/*
 * Stores a title and two long times, and by mode calls one of six composables that all take a
 * String, two longs, a Composer and an int. Modes 0 to 4 each select one target. Any other value,
 * negative ones included, goes to SavedFilterSheetContent.match.
 */
package app.sheet;

import app.crypto.aes.LinkContactComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModeSwitchLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls again.
    public final int mode;

    public final String title;

    /**
     * openTimeMillis and closeAtMillis are both long and sit next to each other in the constructor
     * and in every call, so swapping them would still compile.
     */
    public final long openTimeMillis;

    public final long closeAtMillis;

    public final int changedFlags;

    /**
     * mode comes last and is not range checked. Passing 7, for example, reaches the default branch
     * rather than failing.
     */
    public ModeSwitchLambda(String title, long openTimeMillis, long closeAtMillis, int changedFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.openTimeMillis = openTimeMillis;
        this.closeAtMillis = closeAtMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // Every branch ORs 1 into changedFlags before RecomposeScopeImplKt.updateChangedFlags, so the lowest bit is
                // always set on the call again.
                LinkContactComposables.timeRangeSheet(this.title, this.openTimeMillis, this.closeAtMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                app.tabs.TabsComposable.existing(this.title, this.openTimeMillis, this.closeAtMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Every branch has the same call shape, so a new mode only needs a new case that
                // names its target.
                app.sheet.FinanceSheetContent.show(this.title, this.openTimeMillis, this.closeAtMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                LinkContactComposables.success(this.title, this.openTimeMillis, this.closeAtMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                layout.LayoutDirectionUtils.binding(this.title, this.openTimeMillis, this.closeAtMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                app.filing.SavedFilterSheetContent.match(this.title, this.openTimeMillis, this.closeAtMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
