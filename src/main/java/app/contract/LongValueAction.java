package app.contract;

/**
 * Every kind does the same thing: it boxes value and passes it to callback. Kind is kept only so
 * one class can stand in for several call sites.
 */
public final class LongValueAction implements v4.a_2 {
    public final int kind;
    public final v4.c_2 callback;
    public final long value;

    public LongValueAction(v4.c_2 valuecallback, long j, int i) {
        this.kind = i;
        this.callback = valuecallback;
        this.value = j;
    }

    @Override
    public final Object a() {
        Long next;
        switch (this.kind) {
        case 0:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return h4.B_2.a;
        case 1:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return h4.B_2.a;
        case 2:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return h4.B_2.a;
        default:
            next = Long.valueOf(this.value);
            this.callback.invoke(next);
            return h4.B_2.a;
        }
    }
}
