package app.crypto.tink;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.internal.MonitoringAnnotations;
import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * AEAD over a keyset. Encrypt uses the primary key, whose full primitive writes the output prefix.
 * Decrypt tries keys whose prefix matches, then raw keys.
 */
public final class KeysetAeadWrapper implements Aead {
    public final PrimitiveSet keysetHandle;
    public final MonitoringClient.Logger encryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
    public final MonitoringClient.Logger decryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;

    public KeysetAeadWrapper(PrimitiveSet keysetHandle) {
        this.keysetHandle = keysetHandle;
        // Monitoring setup runs only for annotated keysets. Without a global client it uses
        // the registry's default client.
        if (!((MonitoringAnnotations) keysetHandle.getAnnotations()).toMap().isEmpty()) {
            MonitoringClient monitoringClient = ((MonitoringClient) MutableMonitoringRegistry.globalInstance().getMonitoringClient());
            if (monitoringClient == null) {
                monitoringClient = new MutableMonitoringRegistry().getMonitoringClient();
            }
            MonitoringUtil.getMonitoringKeysetInfo(keysetHandle);
            monitoringClient.getClass();
        }
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        try {
            byte[] outputPrefix = OutputPrefixUtil.EMPTY_PREFIX.toByteArray();
            // The primary's full primitive already puts its prefix in front, so the outer prefix is
            // empty. The prefix is copied, so the result never shares a stored array.
            byte[] ciphertext = Bytes.concat(outputPrefix == null ? null : Arrays.copyOf(outputPrefix, outputPrefix.length), ((Aead) ((PrimitiveSet.Entry) this.keysetHandle.getPrimary()).getFullPrimitive()).encrypt(plaintext, associatedData));
            PrimitiveSet primitiveSet = this.keysetHandle;
            int keyId = ((PrimitiveSet.Entry) primitiveSet.getPrimary()).getKeyId();
            this.encryptMonitor.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            this.encryptMonitor.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The first 5 bytes select the keys whose output prefix matches.
        if (ciphertext.length > 5) {
            // Example: a 21-byte input splits into bytes 0–4 as prefix and a 16-byte body. Exactly
            // 5 bytes skips this and goes to raw keys. A matching key's full primitive checks the
            // prefix itself, so it is given the whole input.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) this.keysetHandle.getPrimitive(prefix)) {
                try {
                    byte[] decryptedBytes = ((Aead) entry.getFullPrimitive()).decrypt(ciphertext, associatedData);
                    this.decryptMonitor.getClass();
                    return decryptedBytes;
                } catch (GeneralSecurityException e) {
                    // A failing matching key is logged and the next candidate tried; the error is
                    // not rethrown.
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // Raw keys get the whole input, prefix bytes included, and are also reached when every
        // prefixed key failed.
        for (PrimitiveSet.Entry entry2 : (List<PrimitiveSet.Entry>) this.keysetHandle.getPrimitive(CryptoFormat.RAW_PREFIX)) {
            try {
                byte[] decryptedBytes2 = ((Aead) entry2.getFullPrimitive()).decrypt(ciphertext, associatedData);
                this.decryptMonitor.getClass();
                return decryptedBytes2;
            } catch (GeneralSecurityException e2) {
            }
        }
        this.decryptMonitor.getClass();
        // Only this generic error escapes; causes from individual keys are not chained.
        throw new GeneralSecurityException("decryption failed");
    }
}
