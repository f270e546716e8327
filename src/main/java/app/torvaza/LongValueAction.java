package app.torvaza;

import h4.Unit;
import network.dto.RecordIds;

/**
 * Variant 0 passes the customer id to the callback; every other variant passes the record's own
 * id.
 */
public final class LongValueAction implements v4.a_2 {
    public final int variant;
    public final v4.c_2 callback;
    public final RecordIds source;

    public LongValueAction(v4.c_2 callback, RecordIds source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override // v4.a_2
    public final Object a() {
        Unit unit;
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.source.customerId);
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(this.source.id);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
