package app.crypto.tink;

import app.cache2.ContactDao;

import primitives.AeadCipher;
import primitives.WrapperProvider;

import java.util.logging.Logger;

/**
 * Wrapper provider that AeadRegistration registers; it turns a keyset into a KeysetAeadWrapper for
 * AeadCipher.
 */
public final class AeadKeyManager implements WrapperProvider {
    /**
     * KeysetAeadWrapper logs decrypt failures of prefix-matching keys here.
     */
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());
    public static final AeadKeyManager INSTANCE = new AeadKeyManager();

    @Override
    public final Class getPrimitiveClass() {
        return AeadCipher.class;
    }

    @Override
    public final Object newPrimitive(ContactDao contactDao) {
        return new KeysetAeadWrapper(contactDao);
    }

    @Override
    public final Class getKeyClass() {
        return AeadCipher.class;
    }
}
