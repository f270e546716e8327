/*
 * Builds the theme's two Material 3 colour schemes and its shape set once, when the class is first
 * loaded, so SchemeColors, ColorPalette and SizeTokens are initialised before it. ContainerColors
 * mixes SchemeColors with UiBridge white and black, while ContentColors draws on ColorPalette plus
 * a few inline colour literals. Decorate is a composable that first settles the brand flag, then
 * runs the callback with a right-to-left layout direction. It then registers a restart lambda
 * built from that brand, the callback and the mask.
 */
package app.dossier.share;

import androidx.compose.ui.platform.CompositionLocalsKt;

import app.chat.ui.ScreenSlotLambda;
import app.sheet.ValueDispatchLambda;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


// Colour schemes, shapes and the layout-direction wrapper of the theme.
public abstract class ButtonDefaults {

    /** Colour scheme built from {@link SchemeColors}. */
    public static final androidx.compose.material3.ColorScheme ContainerColors = app.bridge.ValueClassBridge.lightColorScheme(
            SchemeColors.Primary,
            app.bridge.UiBridge.White,
            SchemeColors.PrimaryContainer,
            SchemeColors.OnPrimaryContainer,
            ColorPalette.ColorPrimary,
            SchemeColors.Secondary,
            app.bridge.UiBridge.White,
            SchemeColors.SecondaryContainer,
            SchemeColors.OnSecondaryContainer,
            SchemeColors.Tertiary,
            app.bridge.UiBridge.White,
            SchemeColors.TertiaryContainer,
            SchemeColors.OnTertiaryContainer,
            SchemeColors.Background,
            SchemeColors.OnBackground,
            SchemeColors.Surface,
            SchemeColors.OnBackground,
            SchemeColors.SurfaceVariant,
            SchemeColors.OnSurfaceVariant,
            SchemeColors.OnBackground,
            SchemeColors.Surface,
            SchemeColors.Error,
            app.bridge.UiBridge.White,
            SchemeColors.ErrorContainer,
            SchemeColors.OnErrorContainer,
            SchemeColors.Outline,
            SchemeColors.OutlineVariant,
            app.bridge.UiBridge.withAlpha(0.4F, app.bridge.UiBridge.Black),
            -536346624
    );

    /** Colour scheme built from {@link ColorPalette}. */
    public static final androidx.compose.material3.ColorScheme ContentColors = app.bridge.ValueClassBridge.colorScheme(
            ColorPalette.ColorPrimary,
            androidx.compose.ui.graphics.ColorKt.Color(4280163147L),
            ColorPalette.ColorOnPrimary,
            ColorPalette.ColorSecondary,
            SchemeColors.Primary,
            ColorPalette.ColorSurface,
            androidx.compose.ui.graphics.ColorKt.Color(4278915616L),
            ColorPalette.ColorWarning,
            ColorPalette.ColorSuccess,
            ColorPalette.ColorBackground,
            androidx.compose.ui.graphics.ColorKt.Color(4278915616L),
            ColorPalette.ColorText,
            ColorPalette.ColorLabel,
            ColorPalette.ColorError,
            ColorPalette.ColorPressed,
            ColorPalette.ColorOnError,
            ColorPalette.ColorPressed,
            ColorPalette.ColorOutline,
            ColorPalette.ColorFocus,
            ColorPalette.ColorPrimary,
            ColorPalette.ColorPressed,
            ColorPalette.ColorError,
            ColorPalette.ColorAccent,
            androidx.compose.ui.graphics.ColorKt.Color(4282714634L),
            ColorPalette.ColorBorder,
            ColorPalette.ColorTint,
            ColorPalette.ColorVariant,
            ColorPalette.ColorHover,
            app.bridge.UiBridge.withAlpha(0.6F, app.bridge.UiBridge.Black)
    );

    /** Small, medium and large corner shapes. */
    public static final androidx.compose.material3.Shapes ButtonShape = app.bridge.Material3Bridge.Shapes(
            SizeTokens.ShapeSmall,
            SizeTokens.ShapeMedium,
            SizeTokens.ShapeLarge,
            17
    );

    /**
     * Composable wrapper that provides a right-to-left layout direction
     * around the callback. When default arguments apply, {@code brand}
     * is taken from the composer.
     */
    public static final void Decorate(int mask, Composer composer,
                                      ComposableLambda callback, boolean brand) {
        // Opens the restart group under a fixed key; the matching endRestartGroup below must run
        // on every path, the skip branch included.
        composer.startRestartGroup(-296858901);
        // When bits 1–2 of mask are both clear, bit 1 (value 2) is set so it counts toward the
        // skip test below; e.g. mask 0 becomes 2, while mask 4 stays 4.
        int flat = (mask & 6) == 0 ? mask | 2 : mask;

        // If bits 4–5 are clear, the composer is asked whether callback is a different instance
        // than last time: 32 when it changed, 16 when not; a caller that already set those bits
        // decides this itself.
        int phase2 = (mask & 0x30) == 0
                ? (flat | (composer.changedInstance(callback) ? 32 : 16))
                : flat;
        // Keeps bits 0, 1 and 4 (0x13 = 19). Example: mask 0 with an unchanged callback gives 2|16
        // = 18 and 18 & 19 = 18; with a changed callback it gives 2|32 = 34 and 34 & 19 = 2.
        int phase3 = phase2 & 0x13;

        // The body is skipped only when the result is exactly 18 and the composer is skipping;
        // mask 1 gives 3|16 = 19, so that mask always runs the body.
        if (phase3 != 18 || !composer.getSkipping()) {
            // The defaults section settles where brand comes from before any content is emitted.
            composer.startDefaults();
            int defaultMod = mask & 1;
            // The caller's brand is kept only when bit 0 of mask is set and the composer has not
            // flagged defaults as invalid.
            boolean setTheme = (defaultMod != 0) && !composer.getDefaultsInvalid();
            // Otherwise brand is overwritten with the system dark-theme setting. Both the content
            // and the restart lambda receive this resolved value.
            if (!setTheme) brand = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
            else composer.skipToGroupEnd();
            composer.endDefaults();

            // Provide the right-to-left layout direction to the content.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(androidx.compose.ui.unit.LayoutDirection.Rtl),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(931184555, true, new ScreenSlotLambda(brand, callback, 5).content, composer, 54),
                    composer, 56);
        } else {
            // Nothing changed, so the composer reuses the content emitted last time instead of
            // running the callback again.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read in this group can invalidate it, and then
        // there is no restart to register.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda takes the brand as resolved above, not the caller's original
            // value, plus callback and mask; Compose invokes it when this scope must recompose.
            ValueDispatchLambda sc = new ValueDispatchLambda(brand, callback, mask);

            scopeUpdate.updateScope(sc);
        }
    }
}
