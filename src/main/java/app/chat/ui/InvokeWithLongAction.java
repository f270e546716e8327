/*
 * Forwards the id of one PropertyDto to a callback when invoked.
 */
package app.chat.ui;

import network.dto.PropertyDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class InvokeWithLongAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final PropertyDto propertyInfo;

    public InvokeWithLongAction(Function1 callback, PropertyDto propertyInfo, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.propertyInfo = propertyInfo;
    }

    @Override
    public final Object invoke() {
        // Both kinds behave the same. The id is read at invoke time rather than at construction,
        // so the callback gets whatever the DTO returns at the moment of the click.
        switch (kind) {
            case 0: {
                Long propertyId = this.propertyInfo.getPropertyId();
                this.callback.invoke(propertyId);
                return Unit.INSTANCE;
            }
            default: {
                Long propertyId = this.propertyInfo.getPropertyId();
                this.callback.invoke(propertyId);
                return Unit.INSTANCE;
            }
        }
    }
}
