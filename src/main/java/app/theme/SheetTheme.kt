package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dossier.share.TextStyles

/*
 * The theme values the sheets' lowered bodies read under these names (app/sheet ContactSectionContent): the app's own text
 * styles, dark colours and spacing of app.dossier.share.
 */

object AppTypography {
    val helperText: TextStyle get() = TextStyles.CaptionStyle
    val hintText: TextStyle get() = TextStyles.HintStyle
}

object DarkColors {
    val textSecondary: Color get() = app.dossier.share.DarkColors.textSecondary
}

object Dimens {
    /** The screen's side padding, in dp. */
    val screenPadding: Float get() = app.dossier.share.Spacing.Horizontal
    /** The gap between fields of a row, in dp. */
    val fieldSpacing: Float get() = app.dossier.share.Spacing.Gap
}
