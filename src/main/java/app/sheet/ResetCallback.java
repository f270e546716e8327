package app.sheet;

import androidx.compose.runtime.MutableState;

/**
 * Sends value to the callback, then resets the state: kind 0 sets it to false and any other kind
 * sets it to null.
 */
public final class ResetCallback implements v4.a_2 {
    public final int kind;
    public final v4.c_2 callback;
    public final long value;
    public final MutableState state;

    public ResetCallback(v4.c_2 callback, long value, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // Callback runs before the reset, so it still sees the old state.
                this.callback.invoke(this.value);
                this.state.setValue(Boolean.FALSE);
                return h4.Unit.a;
            }
            default: {
                this.callback.invoke(this.value);
                this.state.setValue(null);
                return h4.Unit.a;
            }
        }
    }
}
