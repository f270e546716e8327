/*
 * Adapts a Function1 into a no-argument action that, on invoke, passes one id from a
 * ListingLinkedContactDto to the callback and returns Unit.
 */
package app.torvaza;

import kotlin.Unit;
import network.dto.ListingLinkedContactDto;

public final class LongValueAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final ListingLinkedContactDto source;

    public LongValueAction(kotlin.jvm.functions.Function1 callback, ListingLinkedContactDto source, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                // Variant 0 passes getCustomerId; any other variant passes getId. Both are read
                // when invoke runs, not when the action is built.
                this.callback.invoke(this.source.getCustomerId());
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(this.source.getId());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
