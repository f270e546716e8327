package app.crypto.tink;

import app.cache2.ContactDao;

import common.ActionUtils;

import keysetinfo.KeysetAnnotations;

import logging.Sequence;

import monitoring.MonitorClient;
import monitoring.MonitoringRegistry;
import monitoring.MonitoringSupport;

import primitives.AeadCipher;
import primitives.LicenseUiState;
import primitives.PrefixFormat;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * AEAD over a keyset. Encrypt uses the primary key and puts its output prefix in front. Decrypt
 * tries keys whose prefix matches, then raw keys.
 */
public final class KeysetAeadWrapper implements AeadCipher {
    public final ContactDao keysetHandle;
    public final Sequence encryptMonitor = MonitoringSupport.NOOP_LOGGER;
    public final Sequence decryptMonitor = MonitoringSupport.NOOP_LOGGER;

    public KeysetAeadWrapper(ContactDao keysetHandle) {
        this.keysetHandle = keysetHandle;
        // Monitoring setup runs only for annotated keysets. Without a global client it uses
        // DEFAULT_CLIENT.
        if (!((KeysetAnnotations) keysetHandle.annotations).entries.isEmpty()) {
            MonitorClient monitoringClient = ((MonitorClient) MonitoringRegistry.GLOBAL.clientRef.get());
            if (monitoringClient == null) {
                monitoringClient = MonitoringRegistry.DEFAULT_CLIENT;
            }
            MonitoringSupport.keysetInfo(keysetHandle);
            monitoringClient.getClass();
        }
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        try {
            byte[] outputPrefix = ((LicenseUiState) this.keysetHandle.primary).outputPrefix;
            // Output is the primary's prefix followed by its ciphertext. The prefix is copied, so
            // the result never shares the key's stored array.
            byte[] ciphertext = ActionUtils.concat(outputPrefix == null ? null : Arrays.copyOf(outputPrefix, outputPrefix.length), ((AeadCipher) ((LicenseUiState) this.keysetHandle.primary).primitive).encrypt(plaintext, associatedData));
            ContactDao contactDao = this.keysetHandle;
            int keyId = ((LicenseUiState) contactDao.primary).keyId;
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
            // 5 bytes skips this and goes to raw keys.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (LicenseUiState entry : (List<LicenseUiState>) this.keysetHandle.entriesFor(prefix)) {
                try {
                    byte[] decryptedBytes = ((AeadCipher) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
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
        for (LicenseUiState entry2 : (List<LicenseUiState>) this.keysetHandle.entriesFor(PrefixFormat.RAW_PREFIX)) {
            try {
                byte[] decryptedBytes2 = ((AeadCipher) entry2.primitive).decrypt(ciphertext, associatedData);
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
