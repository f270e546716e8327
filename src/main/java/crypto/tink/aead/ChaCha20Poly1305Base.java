/*
 * Abstract AEAD parameters type that the ChaCha20-Poly1305 serializer is bound to.
 */
package crypto.tink.aead;

import com.google.crypto.tink.aead.AeadParameters;

public abstract class ChaCha20Poly1305Base extends AeadParameters {
}
