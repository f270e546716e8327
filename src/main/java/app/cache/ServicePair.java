package app.cache;

import okhttp3.Request;

/**
 * Keeps a Request client and a CacheEntry together, each assigned once.
 */
public final class ServicePair {
    public final Request client;
    public final CacheEntry handler;

    public ServicePair(Request client, CacheEntry handler) {
        this.client = client;
        this.handler = handler;
    }
}
