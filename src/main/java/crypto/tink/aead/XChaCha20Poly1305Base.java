package crypto.tink.aead;

/**
 * Has no members and serves as the parameters type that XChaCha20Poly1305Registry registers.
 */
public abstract class XChaCha20Poly1305Base extends PlanMode {
}
