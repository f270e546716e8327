/*
 * Turns a two-argument callback into a no-argument action that reports a result to it. Variant 0
 * first sets state to false and then reports correct with an empty second string; any other
 * variant reports incorrect with the String currently held in state.
 */
package app.torvaza;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValidationAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;
    public final MutableState state;

    public ValidationAction(kotlin.jvm.functions.Function2 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke("correct", "");
                unit = Unit.INSTANCE;
                break;
            default:
                // Here state must hold a String, not the Boolean that variant 0 writes, or the
                // cast throws ClassCastException.
                this.callback.invoke("incorrect", (String) this.state.getValue());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
