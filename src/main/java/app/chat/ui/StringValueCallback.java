package app.chat.ui;

import network.dto.ListingDto;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that passes a listing or its token
 * to a {@link kotlin.jvm.functions.Function1}.
 */
public final class StringValueCallback implements kotlin.jvm.functions.Function0 {

    /** Callback invoked with the listing or its token. */
    public final kotlin.jvm.functions.Function1 callback;

    /** Listing passed, or whose token is passed, to the callback. */
    public final ListingDto listing;

    /** Identifies the variant to use in {@link #invoke()}. */
    public final int kind;

    /**
     * Constructs a runner for the given {@code listing} and variant {@code kind}.
     *
     * @param callback receiver of the value
     * @param listing  listing passed, or whose token is passed, to the callback
     * @param kind     0 = pass the listing, other = pass its token
     */
    public StringValueCallback(kotlin.jvm.functions.Function1 callback, ListingDto listing, int kind) {
        this.callback = callback;
        this.listing = listing;
        this.kind = kind;
    }

    /**
     * Invokes the {@link kotlin.jvm.functions.Function1} with the listing or its token
     * depending on {@link #kind}.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Kind 0 passes the listing itself; every other kind passes only its token string, which
        // may be null.
        switch (kind) {
            case 0: {
                callback.invoke(listing);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The token is passed unchanged, so a null token reaches the callback as null.
                String token = listing.getToken();
                callback.invoke(token);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String token = listing.getToken();
                callback.invoke(token);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
