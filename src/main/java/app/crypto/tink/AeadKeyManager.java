/*
 * Supplies Tink with the wrapper that turns a set of AEAD primitives into a single
 * KeysetAeadWrapper. Tink looks the wrapper up by its input and output primitive classes, and both
 * are Aead here.
 */
package app.crypto.tink;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.util.logging.Logger;

/**
 * Wrapper provider that AeadRegistration registers; it turns a keyset into a KeysetAeadWrapper for
 * Aead.
 */
public final class AeadKeyManager implements PrimitiveWrapper {
    /**
     * Shared logger. KeysetAeadWrapper.decrypt writes to it when a key with a matching prefix
     * fails to decrypt.
     */
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());
    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitiveSet) {
        // Each call builds a new wrapper over the given set, and this singleton keeps no state
        // between calls.
        return new KeysetAeadWrapper(primitiveSet);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }
}
