package app.chat.ui;

import network.dto.ContactDto;

/**
 * A {@link v4.Function0} implementation that passes a contact or its id
 * to a {@link v4.ValueCallback}.
 */
public final class LongValueCallback implements v4.Function0 {

    /** Callback invoked with the contact or its id. */
    public final v4.ValueCallback callback;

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
    public LongValueCallback(v4.ValueCallback callback, ContactDto contact, int kind) {
        this.callback = callback;
        this.contact = contact;
        this.kind = kind;
    }

    /**
     * Invokes the {@link v4.ValueCallback} with the contact or its id
     * depending on {@link #kind}.
     *
     * @return {@link h4.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Kind 0 passes the whole contact; every other kind passes only its boxed id, which may be
        // null.
        switch (kind) {
            case 0:
                callback.invoke(contact);
                return h4.Unit.INSTANCE;
            case 1:
                {
                    // The id is passed as a Long; a null id is handed to the callback as is.
                    Long id = contact.contactId;
                    callback.invoke(id);
                    return h4.Unit.INSTANCE;
                }
            default:
                {
                    Long id = contact.contactId;
                    callback.invoke(id);
                    return h4.Unit.INSTANCE;
                }
        }
    }
}
