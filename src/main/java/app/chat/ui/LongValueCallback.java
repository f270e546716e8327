package app.chat.ui;

import network.dto.ContactDto;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that passes a contact or its id
 * to a {@link kotlin.jvm.functions.Function1}.
 */
public final class LongValueCallback implements kotlin.jvm.functions.Function0 {

    /** Callback invoked with the contact or its id. */
    public final kotlin.jvm.functions.Function1 callback;

    /** Contact passed, or whose id is passed, to the callback. */
    public final ContactDto contact;

    /** Identifies the variant to use in {@link #invoke()}. */
    public final int kind;

    /**
     * Constructs a runner for the given {@code contact} and variant {@code kind}.
     *
     * @param callback receiver of the value
     * @param contact  contact passed, or whose id is passed, to the callback
     * @param kind     0 = pass the contact, other = pass its id
     */
    public LongValueCallback(kotlin.jvm.functions.Function1 callback, ContactDto contact, int kind) {
        this.callback = callback;
        this.contact = contact;
        this.kind = kind;
    }

    /**
     * Invokes the {@link kotlin.jvm.functions.Function1} with the contact or its id
     * depending on {@link #kind}.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Kind 0 passes the whole contact; every other kind passes only its boxed id, which may be
        // null.
        switch (kind) {
            case 0:
                callback.invoke(contact);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    // The id is passed as a Long; a null id is handed to the callback as is.
                    Long id = contact.getId();
                    callback.invoke(id);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Long id = contact.getId();
                    callback.invoke(id);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
