/*
 * Builds the static serialization objects for AES-GCM-SIV keys under one type URL. The parameters
 * serializer is bound to the AesGcmSivParameters class of this package rather than the library's.
 * Both parsers share the URL bytes, and the key parser takes an IndexedLambda parse function.
 */
package crypto.tink.aead;

import dispatch.IndexedLambda;
import com.google.crypto.tink.aead.AesGcmSivKey;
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
public abstract class AesGcmSivRegistry {
    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        Bytes typeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        parametersSerializer = new ParametersSerializer(AesGcmSivParameters.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(AesGcmSivKey.class);
        // The selector passed here decides which parse routine IndexedLambda runs for this key
        // type.
        IndexedLambda parseFunction = new IndexedLambda(11);
        keyParser = new KeyParser(typeUrl, parseFunction);
    }
}
