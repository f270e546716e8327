package app.sheet;

/**
 * Tints the sheets' lambda bodies pass to icons. The tree gives no value for backTint: it is
 * Color.Unspecified (packed 0x10L), so the back icon takes the current content colour.
 */
public final class PaintDefaults {
    public static final long backTint = 0x10L;

    /** The muted grey of the secondary info chips (the palette's muted text, 0xFF9AA0A6). */
    public static final long mutedColor = 0xFF9AA0A6L << 32;

    private PaintDefaults() {
    }
}
