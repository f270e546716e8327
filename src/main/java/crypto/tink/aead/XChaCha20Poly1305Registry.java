package crypto.tink.aead;

import dispatch.IndexedLambda;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;
import serialization.SerializationUtil;
import util.Bytes;

/**
 * Holds serializers and parsers for XChaCha20-Poly1305, with the empty base class used as the
 * parameters type.
 */
public abstract class XChaCha20Poly1305Registry {
    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        Bytes typeUrl = SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        parametersSerializer = new ParametersSerializer(XChaCha20Poly1305Base.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(XChaCha20Poly1305Key.class);
        // The index selects which parse routine IndexedLambda runs, so each key type's registry
        // uses a different value.
        IndexedLambda parseFunction = new IndexedLambda(13);
        keyParser = new KeyParser(typeUrl, parseFunction);
    }
}
