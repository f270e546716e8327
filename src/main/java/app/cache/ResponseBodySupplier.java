/*
 * Lazily works out one value from a CacheEntry's response headers, chosen by the kind fixed at
 * construction. Kind 0 parses the headers into a CacheControl. Any other kind parses the
 * Content-Type header into a MediaType.
 */
package app.cache;

import okhttp3.CacheControl;
import okhttp3.MediaType;

import java.util.regex.Pattern;

public final class ResponseBodySupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CacheEntry source;

    public ResponseBodySupplier(CacheEntry response, int index) {
        kind = index;
        source = response;
    }

    @Override
    public final Object invoke() {
        CacheEntry entry;
        if (kind != 0) {
            entry = source;
            String contentType = entry.getResponseHeaders().get("Content-Type");
            // A missing Content-Type header yields null without any parse attempt.
            if (contentType != null) {
                return MediaType.parse(contentType);
            }
            return null;
        } else {
            CacheControl.Companion companion = CacheControl.Companion;
            entry = source;
            return CacheControl.parse(entry.getResponseHeaders());
        }
    }
}
