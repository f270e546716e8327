/*
 * Holds AES-GCM-SIV parameters as a key size and a Tink variant, with equality, hashing and text
 * built from exactly those two fields.
 */
package crypto.tink.aead;

import com.google.crypto.tink.aead.AeadParameters;

import java.util.Objects;

public final class AesGcmSivParameters extends AeadParameters {

    /**
     * Size in bytes, as the toString text labels it; the constructor stores any int without a
     * range check.
     */
    public final int keySize;
    public final com.google.crypto.tink.aead.AesGcmSivParameters.Variant variant;

    public AesGcmSivParameters(int keySize, com.google.crypto.tink.aead.AesGcmSivParameters.Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    /**
     * Keys of every variant but NO_PREFIX put their id in the output prefix.
     */
    @Override
    public final boolean hasIdRequirement() {
        return this.variant != com.google.crypto.tink.aead.AesGcmSivParameters.Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        // Variant is compared by reference, matching its shared constant instances; two objects
        // with keySize 16 and the same variant are equal.
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        return Objects.hash(Integer.valueOf(this.keySize), this.variant);
    }

    @Override
    public final String toString() {
        // Example: a keySize of 32 gives text ending in ", 32-byte key)".
        return new StringBuilder("AesGcmSiv Parameters (variant: ").append(this.variant).append(", ").append(this.keySize).append("-byte key)").toString();
    }
}
