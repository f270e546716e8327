/*
 * Changes one Compose MutableState in a fixed way chosen by index: set it to false, to null, or to
 * true, or flip a Boolean. Writing the state makes Compose recompose whatever reads it, so an
 * instance can serve as a () -> Unit event handler.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Index table: false for 0, 1, 2, 7 and 9; null for 3, 4 and 6; true for 8; flip for 5, 10 and
     * any other value.
     */
    public final int index;
    public final MutableState state;

    public ToggleStateAction(int index, MutableState mutableState) { this.index = index; this.state = mutableState; }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 5:
                MutableState mutableState = this.state;
                // The flip reads the value, casts it to Boolean and negates it, so false becomes
                // true. A null value throws NullPointerException on booleanValue() and a
                // non-Boolean throws ClassCastException, so the flip indexes need a state that
                // holds a Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
