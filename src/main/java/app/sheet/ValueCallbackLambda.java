/*
 * Forwards the key of a stored ContactShareChannel to a one-argument callback when invoked, and
 * the 0 case and the default do the same. The key is read from the binding at each call, so the
 * callback gets the value current at call time, and Unit.INSTANCE is returned.
 */
package app.sheet;

import app.chat.ui.ContactShareChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// ── ValueCallbackLambda ──
public final class ValueCallbackLambda implements Function0 {
    public final int kind;
    public final Function1 onTokenChanged;
    public final ContactShareChannel binding;

    public ValueCallbackLambda(Function1 onTokenChanged, ContactShareChannel binding, int kind) {
        this.kind = kind;
        this.onTokenChanged = onTokenChanged;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        String value;
        switch (this.kind) {
            case 0:
                value = this.binding.key;
                this.onTokenChanged.invoke(value);
                return Unit.INSTANCE;
            default:
                value = this.binding.key;
                this.onTokenChanged.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
