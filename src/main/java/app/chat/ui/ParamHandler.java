/*
 * Re-runs one of two composables for a stored name, a long value and an untyped extra argument
 * when called with a Composer.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;
import app.filter.ui.AbstractCollection2;
import app.ui.screens2.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Mode 0 renders a small label and treats value as a Modifier; any other mode renders an option
 * and treats value as a Function1.
 */
public final class ParamHandler implements Function2 {
    public final int mode;
    public final String name;
    public final long offset;
    /**
     * The runtime type of this value must match the mode: a Modifier for mode 0 and a Function1
     * otherwise. A mismatch throws ClassCastException when invoke runs, not when the object is
     * constructed.
     */
    public final Object value;
    public final int flags;
    /**
     * The arguments come in the order (name, offset, value, changed, mode), with the mode last.
     */
    public ParamHandler(String name, long offset, Object value, int changed, int mode) {
        this.mode = mode;
        this.name = name;
        this.offset = offset;
        this.value = value;
        flags = changed;
    }


    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // The lowest bit of the stored flags is set first, so stored flags of 2 become 3
                // before updateChangedFlags.
                int fl = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long offset = this.offset;
                Modifier modifier = (Modifier) this.value;
                UiComponents.SmallLabel(this.name, offset, modifier, composer2, fl);
                break;
            }
            default: {
                Composer composer3 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                int fl2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                long offset = this.offset;
                Function1 valueCallback = (Function1) this.value;
                // The name and the long pass through unchanged; only the renderer differs from
                // mode 0.
                AbstractCollection2.renderOption(this.name, offset, valueCallback, composer3, fl2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
