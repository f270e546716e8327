package app.dossier.share

import androidx.compose.ui.graphics.Color

/**
 * Dark-theme colours of the screens. Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object DarkColors {
    @get:JvmName("Background") val Background: Color = Color(0xFF121212)
    @get:JvmName("Border") val Border: Color = Color(0xFF3A3A3A)
    @get:JvmName("ChipBackground") val ChipBackground: Color = Color(0xFF121212)
    @get:JvmName("ColorBorder") val ColorBorder: Color = Color(ColorPalette.ColorBorder.toULong())
    @get:JvmName("ColorSurface") val ColorSurface: Color = Color(ColorPalette.ColorSurface.toULong())
    @get:JvmName("Surface") val Surface: Color = Color(0xFF1E1E1E)
    @get:JvmName("TextPrimary") val TextPrimary: Color = Color(0xFFECECEC)
    @get:JvmName("TextSecondary") val TextSecondary: Color = Color(0xFFB0B3B8)
    @get:JvmName("accent") val accent: Color = Color(0xFF8AB4F8)
    @get:JvmName("border") val border: Color = Color(0xFF3A3A3A)
    @get:JvmName("chipBackground") val chipBackground: Color = Color(0xFF121212)
    @get:JvmName("chipSelected") val chipSelected: Color = Color(0xFF2C2C2C)
    @get:JvmName("divider") val divider: Color = Color(0xFF3A3A3A)
    @get:JvmName("highlightSurface") val highlightSurface: Color = Color(0xFF1E1E1E)
    @get:JvmName("iconBackground") val iconBackground: Color = Color(0xFF121212)
    @get:JvmName("link") val link: Color = Color(0xFF8AB4F8)
    @get:JvmName("onPrimary") val onPrimary: Color = Color(0xFF000000)
    @get:JvmName("onPrimaryContainer") val onPrimaryContainer: Color = Color(0xFF000000)
    @get:JvmName("outline") val outline: Color = Color(0xFF3A3A3A)
    @get:JvmName("primary") val primary: Color = Color(0xFF8AB4F8)
    @get:JvmName("primaryContainer") val primaryContainer: Color = Color(0xFF1E3A5F)
    @get:JvmName("primaryLight") val primaryLight: Color = Color(0xFF8AB4F8)
    @get:JvmName("progressTrack") val progressTrack: Color = Color(0xFF3A3A3A)
    @get:JvmName("secondaryText") val secondaryText: Color = Color(0xFFB0B3B8)
    @get:JvmName("sectionTitle") val sectionTitle: Color = Color(0xFFECECEC)
    @get:JvmName("shadow") val shadow: Color = Color(0x66000000)
    @get:JvmName("shimmerBase") val shimmerBase: Color = Color(0xFF3A3A3A)
    @get:JvmName("surface") val surface: Color = Color(0xFF1E1E1E)
    @get:JvmName("surfaceVariant") val surfaceVariant: Color = Color(0xFF1E1E1E)
    @get:JvmName("text") val text: Color = Color(0xFFECECEC)
    @get:JvmName("textMuted") val textMuted: Color = Color(0xFF8A8F95)
    @get:JvmName("textPrimary") val textPrimary: Color = Color(0xFFECECEC)
    @get:JvmName("textStrong") val textStrong: Color = Color(0xFFECECEC)
    @get:JvmName("textSecondary") val textSecondary: Color = Color(0xFFB0B3B8)
    @get:JvmName("textTertiary") val textTertiary: Color = Color(0xFF8A8F95)
}
