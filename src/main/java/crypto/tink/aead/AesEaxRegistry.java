package crypto.tink.aead;

import dispatch.IndexedLambda;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;
import serialization.SerializationUtil;
import util.Bytes;

/**
 * Holds the serializer and parser objects for AES-EAX keys and parameters, built once when the
 * class is first loaded.
 */
public abstract class AesEaxRegistry {
    public static final ParametersSerializer parametersSerializer;
    public static final ParametersParser parametersParser;
    public static final KeySerializer keySerializer;
    public static final KeyParser keyParser;

    static {
        Bytes typeUrl = SerializationUtil.toBytes("type.googleapis.com/google.crypto.tink.AesEaxKey");
        parametersSerializer = new ParametersSerializer(AesEaxParameters.class);
        parametersParser = new ParametersParser(typeUrl);
        keySerializer = new KeySerializer(AesEaxKey.class);
        // The index selects which parse routine IndexedLambda runs, so each key type's registry
        // uses a different value.
        IndexedLambda parseFunction = new IndexedLambda(9);
        keyParser = new KeyParser(typeUrl, parseFunction);
    }
}
