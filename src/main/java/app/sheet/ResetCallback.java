/*
 * Reports a stored long to a callback and then resets a MutableState: to false for kind 0, and to
 * null for any other kind.
 */
package app.sheet;

import androidx.compose.runtime.MutableState;

public final class ResetCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final long value;
    public final MutableState state;

    public ResetCallback(kotlin.jvm.functions.Function1 callback, long value, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The callback runs before the state changes, so if it reads the state it still
                // sees the old value. value is boxed to Long for the call.
                this.callback.invoke(this.value);
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.value);
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
