/*
 * Wraps a Function1 and a boxed Long so that a no-argument call runs callback.invoke(value) and
 * returns Unit; both switch branches do the same.
 */
package app.torvaza;

import kotlin.Unit;

public final class LongCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final Long value;

    public LongCallback(kotlin.jvm.functions.Function1 callback, Long value, int variant) {
        this.variant = variant;
        this.callback = callback;
        // Stored as Long, not long, so null is kept and passed to the callback unchanged.
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.value);
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(this.value);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
