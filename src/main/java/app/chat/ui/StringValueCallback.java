package app.chat.ui;

import network.dto.ListingDto;

/**
 * A {@link v4.Function0} implementation that passes a listing or its token
 * to a {@link v4.ValueCallback}.
 */
public final class StringValueCallback implements v4.Function0 {

    /** Callback invoked with the listing or its token. */
    public final v4.ValueCallback callback;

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
    public StringValueCallback(v4.ValueCallback callback, ListingDto listing, int kind) {
        this.callback = callback;
        this.listing = listing;
        this.kind = kind;
    }

    /**
     * Invokes the {@link v4.ValueCallback} with the listing or its token
     * depending on {@link #kind}.
     *
     * @return {@link h4.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // Kind 0 passes the listing itself; every other kind passes only its token string, which
        // may be null.
        switch (kind) {
            case 0: {
                callback.invoke(listing);
                return h4.Unit.INSTANCE;
            }
            case 1: {
                // The token is passed unchanged, so a null token reaches the callback as null.
                String token = listing.token;
                callback.invoke(token);
                return h4.Unit.INSTANCE;
            }
            default: {
                String token = listing.token;
                callback.invoke(token);
                return h4.Unit.INSTANCE;
            }
        }
    }
}
