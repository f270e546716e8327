package app.dashboard2;

/**
 * Theme colors for a header.
 */
public final class HeaderTheme {
    /**
     * All four fields are packed color values compared through h0.u_2.c rather than ==.
     */
    public final long accent;
    public final long iconBackground;
    public final long iconTint;
    public final long surfaceTint;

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
        // Two themes are equal only when all four colors match; the accent is compared first.
        return h0.u_2.c(this.accent, otherAccent)
                && h0.u_2.c(this.iconBackground, dfHeaderTheme.iconBackground)
                && h0.u_2.c(this.iconTint, dfHeaderTheme.iconTint)
                && h0.u_2.c(this.surfaceTint, dfHeaderTheme.surfaceTint);
    }

    @Override
    public final int hashCode() {
        int colorConstant = h0.u_2.h;
        int accentHash = Long.hashCode(this.accent);
        // Mixes the four colors with multiplier 31, and so must stay in step with equals: any
        // field added there has to be added here too.
        return Long.hashCode(this.surfaceTint) + HashCodes.combine(HashCodes.combine(accentHash * 31, 31, this.iconBackground), 31, this.iconTint);
    }

    @Override
    public final String toString() {
        // The text comes from h0.u_2.i for each color, so it shows formatted colors, not raw
        // longs.
        return "DfHeaderTheme(accent=" + h0.u_2.i(this.accent) + ", iconBackground=" + h0.u_2.i(this.iconBackground) + ", iconTint=" + h0.u_2.i(this.iconTint) + ", surfaceTint=" + h0.u_2.i(this.surfaceTint) + ")";
    }
}
