/*
 * Holds four packed color values for a header, and HeaderContent reads its accent. equals tests
 * the four values pairwise with UiBridge.colorEquals, and hashCode mixes all four through
 * HashCodes.combine. toString formats each value through UiBridge.colorToString.
 */
package app.dashboard2;

/**
 * Theme colors for a header.
 */
public final class HeaderTheme {
    /**
     * All four fields are packed color values compared through app.bridge.UiBridge.White rather than ==.
     */
    public final long accent;
    public final long iconBackground;
    public final long iconTint;
    public final long surfaceTint;

    /**
     * All four parameters are long, so swapping two of them compiles and changes the theme without
     * any error.
     */
    public HeaderTheme(long accent, long iconBackground, long iconTint, long surfaceTint) {
        this.accent = accent;
        this.iconBackground = iconBackground;
        this.iconTint = iconTint;
        this.surfaceTint = surfaceTint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderTheme)) return false;
        HeaderTheme dfHeaderTheme = (HeaderTheme) o;
        long otherAccent = dfHeaderTheme.accent;
        // Compares in field order and stops at the first pair that colorEquals rejects.
        return app.bridge.UiBridge.colorEquals(this.accent, otherAccent)
                && app.bridge.UiBridge.colorEquals(this.iconBackground, dfHeaderTheme.iconBackground)
                && app.bridge.UiBridge.colorEquals(this.iconTint, dfHeaderTheme.iconTint)
                && app.bridge.UiBridge.colorEquals(this.surfaceTint, dfHeaderTheme.surfaceTint);
    }

    @Override
    public final int hashCode() {
        int colorConstant = androidx.compose.ui.graphics.Color.Companion.hashCode();
        int accentHash = Long.hashCode(this.accent);
        // The accent hash is multiplied by 31 and folded with iconBackground, then with iconTint.
        // The hash of surfaceTint is added to that result last.
        return Long.hashCode(this.surfaceTint) + HashCodes.combine(HashCodes.combine(accentHash * 31, 31, this.iconBackground), 31, this.iconTint);
    }

    @Override
    public final String toString() {
        // The text comes from androidx.compose.ui.graphics.Color.i for each color, so it shows formatted colors, not raw
        // longs.
        return "DfHeaderTheme(accent=" + app.bridge.UiBridge.colorToString(this.accent) + ", iconBackground=" + app.bridge.UiBridge.colorToString(this.iconBackground) + ", iconTint=" + app.bridge.UiBridge.colorToString(this.iconTint) + ", surfaceTint=" + app.bridge.UiBridge.colorToString(this.surfaceTint) + ")";
    }
}
