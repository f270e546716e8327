/*
 * Forwards a stored string to a one-argument callback when invoked and returns Unit. The code
 * switches on the mode, but cases 0 through 27 and the default all make the same call, so the
 * result is the same for any mode, including negative values.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a message as a no-argument action so the message is delivered only when invoke runs.
 */
public final class MessageDispatcher implements Function0 {
    public final int mode;
    public final Function1 callback;
    /**
     * This message is handed to the callback unchanged; if it is null, the callback receives null.
     */
    public final String value;
    /**
     * The arguments come in the order (mode, msg, callback), and none is checked for null, so a
     * null callback fails with a NullPointerException only when invoke runs.
     */
    public MessageDispatcher(int mode, String msg, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        value = msg;
    }


    @Override
    public Object invoke() {
        // Because every branch is identical, adding or removing a case changes nothing; a mode
        // that should act differently needs its own branch body.
        switch (this.mode) {
            case 0:
                // The callback's return value is dropped and Unit is returned in its place; any
                // exception the callback throws propagates to the caller.
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            // This branch is reached for any mode outside 0 to 27, and it also forwards the
            // message.
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
