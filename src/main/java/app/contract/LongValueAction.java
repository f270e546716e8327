/*
 * Defers a call that passes a fixed long to a one-argument callback: invoking it boxes the stored
 * value as a Long, hands it to the callback, then returns Unit.
 */
package app.contract;

public final class LongValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final long value;

    public LongValueAction(kotlin.jvm.functions.Function1 valuecallback, long j, int i) {
        this.kind = i;
        this.callback = valuecallback;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        Long next;
        // Every kind, including the default, does the same thing, so kind does not change the
        // result; a value of 0L is passed through like any other.
        switch (this.kind) {
        case 0:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        case 1:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        case 2:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        default:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return kotlin.Unit.INSTANCE;
        }
    }
}
