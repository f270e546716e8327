/*
 * Gives the screens named text styles by pointing each name at one of four TextStyles entries:
 * caption, body, label or title. No style is built here, so every name shows whatever its
 * TextStyles entry holds.
 */
package app.dossier.share

import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the screens, from the TextStyles scale.
 */
object AppTypography {
    @JvmField val SupportingText: TextStyle = TextStyles.CaptionStyle
    @JvmField val body: TextStyle = TextStyles.BodyStyle
    /**
     * The size-suffixed names do not differ in size: bodyLarge and bodyMedium both equal body, and
     * bodySmall is the caption style.
     */
    @JvmField val bodyLarge: TextStyle = TextStyles.BodyStyle
    @JvmField val bodyMedium: TextStyle = TextStyles.BodyStyle
    @JvmField val bodySmall: TextStyle = TextStyles.CaptionStyle
    @JvmField val caption: TextStyle = TextStyles.CaptionStyle
    @JvmField val cardTitle: TextStyle = TextStyles.TitleStyle
    @JvmField val description: TextStyle = TextStyles.CaptionStyle
    @JvmField val label: TextStyle = TextStyles.LabelStyle
    @JvmField val sectionTitle: TextStyle = TextStyles.TitleStyle
    @JvmField val title: TextStyle = TextStyles.TitleStyle
    @JvmField val titleMedium: TextStyle = TextStyles.TitleStyle
    @JvmField val titleSmall: TextStyle = TextStyles.TitleStyle
}
