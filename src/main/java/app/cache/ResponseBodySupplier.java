package app.cache;

import Y4.c_2;
import Y4.t_2;
import app.crypto.aes.LinkContactComposables;

import java.util.regex.Pattern;

public final class ResponseBodySupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CacheEntry source;

    public ResponseBodySupplier(CacheEntry response, int index) {
        kind = index;
        source = response;
    }

    /**
     * Kind 0 builds its result from all response headers. Any other kind reads only Content-Type
     * and yields null when that header is absent.
     */
    @Override
    public final Object invoke() {
        CacheEntry entry;
        if (kind != 0) {
            entry = source;
            String contentType = entry.responseHeaders.c("Content-Type");
            if (contentType != null) {
                Pattern pattern = t_2.d;
                return r0.c_2.k0(contentType);
            }
            return null;
        } else {
            c_2 companion = c_2.n;
            entry = source;
            return LinkContactComposables.fromHeaders(entry.responseHeaders);
        }
    }
}
