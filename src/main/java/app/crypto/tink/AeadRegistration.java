/*
 * Loading this class registers the AEAD wrapper with Tink's Registry. When the process is not
 * restricted to FIPS, it also registers a KeyTypeHandler as a key manager. A registration failure
 * is rethrown as ExceptionInInitializerError, so the first use of the class fails and later uses
 * cannot retry the registration.
 */
package app.crypto.tink;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import com.google.crypto.tink.internal.PrimitiveFactory;
import keytypes.KeyTypeHandler;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;

import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AeadRegistration {
    public static final int version;

    // Registers the AEAD wrapper and, unless restricted, its key manager.
    static {
        version = 0;
        // The factory table is checked for duplicate primitive classes before it goes into the
        // map. With one factory the map is still empty at the check, so the exception cannot be
        // thrown. The map is then wrapped as unmodifiable.
        PrimitiveFactory[] factories = {new PrimitiveFactory(Aead.class, 9)};
        Map hashMap = new HashMap();
        PrimitiveFactory factory = factories[0];
        boolean duplicate = hashMap.containsKey(factory.getPrimitiveClass());
        Class cls = factory.getPrimitiveClass();
        if (duplicate) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + cls.getCanonicalName());
        }
        hashMap.put(cls, factory);
        cls = factories[0].getPrimitiveClass();
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            Registry.registerPrimitiveWrapper(AeadKeyManager.INSTANCE);
            if (!TinkFipsUtil.isRestrictedToFips.get()) {
                // The true flag is Registry.registerKeyManager's newKeyAllowed argument, so this
                // manager may also generate new keys, not only use existing ones.
                Registry.registerKeyManager(new KeyTypeHandler(9), true);
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
