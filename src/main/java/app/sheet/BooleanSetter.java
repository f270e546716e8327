/*
 * Zero-argument callback that writes one value into a Compose MutableState, chosen by kind and
 * gated by flag, then returns Unit. Kinds 0 and 1 flip a stored Boolean, kinds 2 and 4 set it to
 * true, kind 3 stores PickerMode.Time and any other kind stores PickerMode.Date.
 */
package app.sheet;

import app.dashboard2.PickerMode;
import androidx.compose.runtime.MutableState;

public final class BooleanSetter implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int kind;
    public final boolean flag;

    public BooleanSetter(boolean flag, MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state's value type must match the kind: Boolean for 0, 1, 2 and 4, PickerMode for 3
        // and above. The casts in kinds 0 and 1 fail on a null or non-Boolean value.
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    MutableState mutableState = this.state;
                    // Example: with flag true and the state holding false, one call stores true
                    // and a second call stores false again.
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                }
                break;
            case 1:
                if (this.flag) {
                    MutableState mutableState = this.state;
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                }
                break;
            case 2:
                // Unlike every other kind, kind 2 acts only when flag is false.
                if (!this.flag) {
                    MutableState mutableState = this.state;
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            case 3:
                if (this.flag) {
                    MutableState mutableState2 = this.state;
                    mutableState2.setValue(PickerMode.Time);
                }
                break;
            case 4:
                if (this.flag) {
                    MutableState mutableState = this.state;
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            default:
                if (this.flag) {
                    MutableState mutableState2 = this.state;
                    mutableState2.setValue(PickerMode.Date);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
