/*
 * Builds the static serialization objects for XChaCha20-Poly1305 keys under one type URL. The
 * parameters serializer is bound to this package's XChaCha20Poly1305Base class. Both parsers share
 * the URL bytes, and the key parser takes an IndexedLambda parse function.
 */
package crypto.tink.aead;

import dispatch.IndexedLambda;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.util.Bytes;

/**
 * Abstract and holding only static members, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class XChaCha20Poly1305Registry {
    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        parametersSerializer = new ParametersSerializer(XChaCha20Poly1305Base.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(XChaCha20Poly1305Key.class);
        // The selector passed here decides which parse routine IndexedLambda runs for this key
        // type.
        IndexedLambda parseFunction = new IndexedLambda(13);
        keyParser = new KeyParser(typeUrl, parseFunction);
    }
}
