package app.torvaza;

import h4.Unit;

/**
 * Both variants pass the same boxed value, which can be null, straight to the callback.
 */
public final class LongCallback implements v4.a_2 {
    public final int variant;
    public final v4.c_2 callback;
    public final Long value;

    public LongCallback(v4.c_2 callback, Long value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override // v4.a_2
    public final Object a() {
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
