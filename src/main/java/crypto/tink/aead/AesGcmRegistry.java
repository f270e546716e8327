/*
 * Builds the static serialization objects for AES-GCM parameters and keys, keyed by one type URL.
 * The URL is converted to bytes first because both parsers take it. The key parser also takes a
 * parse function made by IndexedLambda, whose behavior lives in that class.
 */
package crypto.tink.aead;

import dispatch.IndexedLambda;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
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
public abstract class AesGcmRegistry {
    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmKey");
        parametersSerializer = new ParametersSerializer(AesGcmParameters.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(AesGcmKey.class);
        // The selector passed here decides which parse routine IndexedLambda runs for this key
        // type.
        IndexedLambda parseFunction = new IndexedLambda(10);
        keyParser = new KeyParser(typeUrl, parseFunction);
    }
}
