package app.dashboard2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.ColorPalette
import app.dossier.share.DarkColors
import app.dossier.share.TextStyles

// The tokens SettingsEntryContent names in its own package: the theme's own values (ColorPalette's colours as AppColors
// takes them, the chip shape, the text styles).
internal val ChipShape: Shape = AppShapes.Chip
internal val ColorPrimary: Color = Color(ColorPalette.ColorPrimary.toULong())
internal val ColorText: Color = Color(ColorPalette.ColorText.toULong())
internal val ColorHint: Color = Color(ColorPalette.ColorHint.toULong())
internal val ColorTextSecondary: Color = AppColors.TextSecondary
internal val ColorDisabled: Color = Color(ColorPalette.ColorDisabled.toULong())
internal val ColorDisabledDark: Color = DarkColors.Disabled
internal val SubtitleStyle: TextStyle = TextStyles.SubtitleStyle
internal val CaptionStyle: TextStyle = TextStyles.CaptionStyle
internal val LabelStyle: TextStyle = TextStyles.LabelStyle
// The two more SettingsFooter names: the hint text style and the muted text colour (the light scheme's).
internal val HintStyle: TextStyle = TextStyles.HintStyle
internal val ColorTextMuted: Color = AppColors.TextMuted
