package app.dossier.share;

import h0.K_2;

/**
 * Colour palette for the app theme.
 *
 * <p>Each value is a colour long built from an ARGB literal.
 */
public abstract class ColorPalette {

    /**
     * Each literal is a 32-bit ARGB value passed as a long, so values with the top bit set stay
     * positive; the top byte is alpha.
     */
    public static final long ColorPrimary = K_2.d(4289170426L);
    public static final long ColorOnPrimary = K_2.d(4283178389L);
    public static final long ColorSecondary = K_2.d(4293782014L);
    public static final long ColorSurface = K_2.d(4284524026L);
    public static final long ColorBackground = K_2.d(4281652121L);
    public static final long ColorError = K_2.d(4278915616L);
    public static final long ColorOnError = K_2.d(4279574579L);

    public static final long ColorOutline = K_2.d(4280166973L);
    public static final long ColorVariant = K_2.d(4281549141L);
    public static final long ColorHover = K_2.d(4280561732L);
    public static final long ColorPressed = K_2.d(4294047225L);
    public static final long ColorFocus = K_2.d(4287931320L);
    public static final long ColorDisabled = K_2.d(4284773515L);

    /**
     * This one goes through c, which takes an int, while the others go through d, which takes a
     * long, so the literal must fit in a signed int.
     */
    public static final long ColorScrim = K_2.c(1711276032);
    /**
     * An alias of ColorBackground, so it changes whenever that colour changes.
     */
    public static final long ColorDefault = ColorBackground;
    public static final long ColorText = K_2.d(4278603323L);
    public static final long ColorLabel = K_2.d(4289197008L);
    public static final long ColorSelected = K_2.d(4294688548L);
    public static final long ColorHint = K_2.d(4286067983L);
    public static final long ColorLight = K_2.d(4294829706L);
    public static final long ColorAccent = K_2.d(4294668677L);
    public static final long ColorBorder = K_2.d(4286520605L);

    public static final long ColorTint = K_2.d(4294888915L);
    /**
     * An alias of ColorSurface, so changing ColorSurface also recolours icons.
     */
    public static final long ColorIcon = ColorSurface;

    public static final long ColorWarning = K_2.d(4280171146L);
    public static final long ColorSuccess = K_2.d(4290763774L);
    /**
     * The literal equals the one for ColorFocus, so the two share one value.
     */
    public static final long ColorInfo = K_2.d(4287931320L);
    public static final long ColorDark = K_2.d(4280166715L);
    public static final long ColorMuted = K_2.d(4293060848L);

    static {
        // Colours that are computed but not kept.
        K_2.d(4291081725L);
        // The calls here are made for their side effects only and their results are discarded;
        // removing them changes no field.
        K_2.d(3423936563L);
        K_2.c(872415231);
        K_2.c(587202559);
        K_2.c(1073741824);
        K_2.d(4286520605L);
    }
}
