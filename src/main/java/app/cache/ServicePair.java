package app.cache;

import A2.i_2;

/**
 * Keeps an i_2 client and a CacheEntry together, each assigned once.
 */
public final class ServicePair {
    public final i_2 client;
    public final CacheEntry handler;

    public ServicePair(i_2 client, CacheEntry handler) {
        this.client = client;
        this.handler = handler;
    }
}
