package app.dashboard2;

/**
 * Button visual emphasis.
 */
public enum ButtonStyle {
    Secondary,
    /**
     * Declaration order defines ordinals, so inserting a value in the middle shifts every later
     * style.
     */
    Primary,
    Accent
}
