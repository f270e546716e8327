/*
 * Defers passing a contact's id to a one-argument callback until invoke runs. The index chooses
 * among three helpers, yet each calls holder.getId() at that moment and hands the Long to the
 * callback. So every index has the same effect, and the id passed is whatever the DTO returns at
 * call time, not at construction. The callback's result is discarded and Unit.INSTANCE is
 * returned.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import network.dto.ContactDto;

public final class ValueCallback implements Function0 {

    public final int caseIndex;
    public final Function1 callback;
    public final ContactDto holder;

    public ValueCallback(Function1 value, ContactDto valueCallback, int i) {
        this.caseIndex = i;
        this.callback = value;
        this.holder = valueCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return sendContactId(this);
            case 1:
                return forwardContactId(this);
            default:
                return deliverContactId(this);
        }
    }

    private static final Unit sendContactId(ValueCallback value) {
        Long contactId = value.holder.getId();
        value.callback.invoke(contactId);
        return Unit.INSTANCE;
    }

    private static final Unit forwardContactId(ValueCallback value) {
        Long contactId = value.holder.getId();
        value.callback.invoke(contactId);
        return Unit.INSTANCE;
    }

    private static final Unit deliverContactId(ValueCallback value) {
        Long contactId = value.holder.getId();
        value.callback.invoke(contactId);
        return Unit.INSTANCE;
    }
}
