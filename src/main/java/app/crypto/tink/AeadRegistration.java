package app.crypto.tink;

import config.RegistrationFlags;

import keytypes.KeyPrimitiveFactory;
import keytypes.KeyTypeHandler;

import primitives.AeadCipher;
import primitives.KeyRegistry;

import proto.ConfigEntry;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * All work happens on class loading; version is always 0.
 */
public abstract class AeadRegistration {
    public static final int version;

    // Registers the AEAD wrapper and, unless restricted, its key manager.
    static {
        version = 0;
        KeyPrimitiveFactory[] factories = {new KeyPrimitiveFactory(AeadCipher.class, 9)};
        Map hashMap = new HashMap();
        KeyPrimitiveFactory factory = factories[0];
        boolean duplicate = hashMap.containsKey(factory.primitiveClass);
        Class cls = factory.primitiveClass;
        if (duplicate) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + cls.getCanonicalName());
        }
        hashMap.put(cls, factory);
        cls = factories[0].primitiveClass;
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
        // A registry failure becomes ExceptionInInitializerError, so this class fails to
        // initialize and every later use of it fails with NoClassDefFoundError.
        try {
            KeyRegistry.registerPrimitiveWrapper(AeadKeyManager.INSTANCE);
            // The wrapper is registered in every case; the key manager for type 9 only when the
            // restricted flag is off.
            if (!RegistrationFlags.restricted.get()) {
                KeyRegistry.registerKeyManager(new KeyTypeHandler(9), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
