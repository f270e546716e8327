/*
 * Defers calling a stored one-argument callback with the id of a deal DTO until invoke runs. The
 * case index picks one of three helpers, but each calls holder.getId() at that moment and passes
 * the Long to the callback, so every index has the same effect. The value sent is whatever the DTO
 * returns at invoke time, not at construction. The callback's own result is discarded and
 * Unit.INSTANCE is returned.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import network.dto.DealDto;

public final class LongCallback implements Function0 {

    public final int caseIndex;
    public final Function1 callback;
    public final DealDto holder;

    public LongCallback(Function1 value, DealDto longValue, int i) {
        this.caseIndex = i;
        this.callback = value;
        this.holder = longValue;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return sendDealId(this);
            case 1:
                return forwardDealId(this);
            default:
                return deliverDealId(this);
        }
    }

    private static final Unit sendDealId(LongCallback value) {
        Long id = value.holder.getId();
        value.callback.invoke(id);
        return Unit.INSTANCE;
    }

    private static final Unit forwardDealId(LongCallback value) {
        Long id = value.holder.getId();
        value.callback.invoke(id);
        return Unit.INSTANCE;
    }

    private static final Unit deliverDealId(LongCallback value) {
        Long id = value.holder.getId();
        value.callback.invoke(id);
        return Unit.INSTANCE;
    }
}
