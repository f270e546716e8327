package crypto.tink.aead;

import app.dispatch.HashUtils;

import java.util.Objects;

/**
 * Immutable value object whose equality depends only on key size and variant.
 */
public final class AesGcmSivParameters extends PlanMode {

    public final int keySize;
    public final AesGcmSivVariant variant;

    public AesGcmSivParameters(int keySize, AesGcmSivVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        // Variants are compared by identity, so two parameters are equal only if they hold the
        // same variant instance.
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so objects that are equal also hash the same.
        return Objects.hash(Integer.valueOf(this.keySize), this.variant);
    }

    @Override
    public final String toString() {
        // Produces text such as "AesGcmSiv Parameters (variant: X, 32-byte key)".
        return HashUtils.appendAndBuild(new StringBuilder("AesGcmSiv Parameters (variant: ").append(this.variant).append(", "), this.keySize, "-byte key)");
    }
}
