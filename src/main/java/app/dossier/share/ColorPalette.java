/*
 * Holds the app's colours as packed Compose Color values, typed long in Java because Color is a
 * value class. Each one is built once, when the class is first loaded.
 * ButtonDefaults.ContentColors reads most of them, and ContainerColors reads ColorPrimary; two
 * fields copy earlier ones and some literals repeat.
 */
package app.dossier.share;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour palette for the app theme.
 *
 * <p>Each value is a colour long built from an ARGB literal.
 */
public abstract class ColorPalette {

    /**
     * Read by both colour schemes in ButtonDefaults, so a change here shows in each.
     */
    public static final long ColorPrimary = androidx.compose.ui.graphics.ColorKt.Color(4289170426L);
    public static final long ColorOnPrimary = androidx.compose.ui.graphics.ColorKt.Color(4283178389L);
    public static final long ColorSecondary = androidx.compose.ui.graphics.ColorKt.Color(4293782014L);
    public static final long ColorSurface = androidx.compose.ui.graphics.ColorKt.Color(4284524026L);
    public static final long ColorBackground = androidx.compose.ui.graphics.ColorKt.Color(4281652121L);
    /**
     * ButtonDefaults.ContentColors also calls Color twice with this same literal directly; those
     * calls do not follow an edit made here.
     */
    public static final long ColorError = androidx.compose.ui.graphics.ColorKt.Color(4278915616L);
    public static final long ColorOnError = androidx.compose.ui.graphics.ColorKt.Color(4279574579L);

    public static final long ColorOutline = androidx.compose.ui.graphics.ColorKt.Color(4280166973L);
    public static final long ColorVariant = androidx.compose.ui.graphics.ColorKt.Color(4281549141L);
    public static final long ColorHover = androidx.compose.ui.graphics.ColorKt.Color(4280561732L);
    /**
     * Passed three times to ButtonDefaults.ContentColors.
     */
    public static final long ColorPressed = androidx.compose.ui.graphics.ColorKt.Color(4294047225L);
    /**
     * Built from the same literal as ColorInfo, but the two are separate fields, so editing one
     * leaves the other unchanged.
     */
    public static final long ColorFocus = androidx.compose.ui.graphics.ColorKt.Color(4287931320L);
    public static final long ColorDisabled = androidx.compose.ui.graphics.ColorKt.Color(4284773515L);

    /**
     * This literal fits in an int, so it goes through Color's Int overload; the other literals
     * exceed Integer.MAX_VALUE and need the L suffix and the Long overload.
     */
    public static final long ColorScrim = androidx.compose.ui.graphics.ColorKt.Color(1711276032);
    /**
     * Copies ColorBackground's value at class load and must stay below that field, since Java
     * rejects a forward reference by simple name in a static initialiser.
     */
    public static final long ColorDefault = ColorBackground;
    public static final long ColorText = androidx.compose.ui.graphics.ColorKt.Color(4278603323L);
    /** The text colour on dark surfaces (app.dashboard2.MenuContent's tint in the dark theme). */
    public static final long ColorOnSurfaceDark = androidx.compose.ui.graphics.ColorKt.Color(4293256677L);
    /** The search badge's background in the dark theme (app/sheet/ChatComposable kind 5), as DarkColors.primaryContainer. */
    public static final long ColorPrimaryContainer = androidx.compose.ui.graphics.ColorKt.Color(4280171103L);
    public static final long ColorLabel = androidx.compose.ui.graphics.ColorKt.Color(4289197008L);
    public static final long ColorSelected = androidx.compose.ui.graphics.ColorKt.Color(4294688548L);
    public static final long ColorHint = androidx.compose.ui.graphics.ColorKt.Color(4286067983L);
    public static final long ColorLight = androidx.compose.ui.graphics.ColorKt.Color(4294829706L);
    public static final long ColorAccent = androidx.compose.ui.graphics.ColorKt.Color(4294668677L);
    public static final long ColorBorder = androidx.compose.ui.graphics.ColorKt.Color(4286520605L);

    public static final long ColorTint = androidx.compose.ui.graphics.ColorKt.Color(4294888915L);
    /**
     * Same value as ColorSurface, and bound by the same ordering rule.
     */
    public static final long ColorIcon = ColorSurface;

    public static final long ColorWarning = androidx.compose.ui.graphics.ColorKt.Color(4280171146L);
    public static final long ColorSuccess = androidx.compose.ui.graphics.ColorKt.Color(4290763774L);
    public static final long ColorInfo = androidx.compose.ui.graphics.ColorKt.Color(4287931320L);
    public static final long ColorDark = androidx.compose.ui.graphics.ColorKt.Color(4280166715L);
    public static final long ColorMuted = androidx.compose.ui.graphics.ColorKt.Color(4293060848L);

    static {
        // Colours that are computed but not kept.
        androidx.compose.ui.graphics.ColorKt.Color(4291081725L);
        androidx.compose.ui.graphics.ColorKt.Color(3423936563L);
        androidx.compose.ui.graphics.ColorKt.Color(872415231);
        androidx.compose.ui.graphics.ColorKt.Color(587202559);
        androidx.compose.ui.graphics.ColorKt.Color(1073741824);
        androidx.compose.ui.graphics.ColorKt.Color(4286520605L);
    }
}
