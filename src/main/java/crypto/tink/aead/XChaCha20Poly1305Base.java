/*
 * Abstract AEAD parameters type that the XChaCha20-Poly1305 serializer is bound to.
 */
package crypto.tink.aead;

import com.google.crypto.tink.aead.AeadParameters;

public abstract class XChaCha20Poly1305Base extends AeadParameters {
}
