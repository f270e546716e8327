/*
 * Restart lambda that re-runs ScreenComponentsKt.FilterSheet with the arguments captured when it
 * was created, so Compose can recompose that sheet on its own. Both mode branches make the same
 * call.
 */
package app.filing;

import java.util.List;
import app.ui2.ScreenComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterContentUpdater implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final FilterState formState;
    public final List items;
    public final Function0 onPrimaryClick;
    public final Function1 onValueChange;
    public final Function0 onSecondaryClick;
    public final Function1 onNameChange;
    /**
     * The changed bits of the original FilterSheet call, replayed on every restart.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as FilterSheet's last argument.
     */
    public final int defaultFlags;

    public FilterContentUpdater(boolean enabled, FilterState filterState, List list, Function0 function0, Function1 valueCallback, Function0 function02, Function1 valueCallback2, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.formState = filterState;
        this.items = list;
        this.onPrimaryClick = function0;
        this.onValueChange = valueCallback;
        this.onSecondaryClick = function02;
        this.onNameChange = valueCallback2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        // Every field is final, so these locals hold the same values on every invocation.
        boolean enabled = this.enabled;
        FilterState filterState = this.formState;
        List list = this.items;
        Function0 function0 = this.onPrimaryClick;
        Function1 valueCallback = this.onValueChange;
        Function0 function02 = this.onSecondaryClick;
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is read but unused; instead, changedFlags with its
                // lowest bit set goes through updateChangedFlags. That lowest bit makes
                // FilterSheet re-execute rather than skip, since a restart means something it read
                // has changed.
                ScreenComponentsKt.FilterSheet(enabled, filterState, list, function0, valueCallback, function02, this.onNameChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Same call as mode 0; here the mode only selects a branch.
                ScreenComponentsKt.FilterSheet(enabled, filterState, list, function0, valueCallback, function02, this.onNameChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
