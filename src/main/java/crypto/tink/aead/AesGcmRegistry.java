package crypto.tink.aead;

import dispatch.IndexedLambda;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;
import serialization.SerializationUtil;
import util.Bytes;

/**
 * Holds the serializer and parser objects for AES-GCM keys and parameters, built once when the
 * class is first loaded.
 */
public abstract class AesGcmRegistry {
    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        Bytes typeUrl = SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.AesGcmKey");
        parametersSerializer = new ParametersSerializer(AesGcmParameters.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(AesGcmKey.class);
        // The index selects which parse routine IndexedLambda runs, so it must differ from the
        // index used by the other registries.
        IndexedLambda parseFunction = new IndexedLambda(10);
        keyParser = new KeyParser(typeUrl, parseFunction);
    }
}
