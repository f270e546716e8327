/*
 * Picks one fixed way of showing a string by an integer variant. Each variant is a Text call or a
 * small wrapper around one, with colours chosen per theme in some cases. Any variant outside 0 to
 * 7 falls back to padded, muted caption text.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.listing.isDarkTheme
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter

/** Extracted content lambda. */
internal class TextLambda(
    private val text: String,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // Variants 0 and 4 render identically as plain default Text.
            0 -> Text(text)
            // The bold title and a fixed trailing label are bottom-aligned. The label's 2dp bottom
            // padding lifts it slightly off that baseline.
            1 -> Row(Modifier.padding(horizontal = 14.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Bottom) { Text(text, style = TextStyles.TitleStyle, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.ColorSecondary); Text("آگهی", style = TextStyles.InputStyle, color = if (isDarkTheme()) DarkColors.primary else AppColors.ColorPrimary, modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp)) }
            2 -> Text(text, color = AppColors.ColorText, style = TextStyles.TitleStyle, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            // Only this variant runs the text through TextFormatter before showing it. The result
            // is shown bold, white and on a single line.
            3 -> Box(Modifier.padding(horizontal = 6.dp, vertical = 2.dp), contentAlignment = Alignment.Center) { val displayName = TextFormatter.format(text); Text(displayName, style = TextStyles.InputStyle, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = androidx.compose.ui.graphics.Color.White, maxLines = 1) }
            4 -> Text(text)
            // Long text is cut to one line and ends in an ellipsis.
            5 -> Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // This variant is like 5, with muted caption styling that follows the theme.
            6 -> Text(text, color = if (isDarkTheme()) DarkColors.textMuted else AppColors.ColorMuted, style = TextStyles.CaptionStyle, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // The box holds between 120dp and 220dp of height, and longer text scrolls vertically.
            // Because padding follows verticalScroll, the 12dp padding sits inside the scrolling
            // content.
            7 -> Text(text, Modifier.fillMaxWidth().heightIn(min = 120.dp, max = 220.dp).verticalScroll(rememberScrollState()).padding(12.dp), color = AppColors.ColorText, style = TextStyles.CaptionStyle)
            else -> Text(text, Modifier.padding(Spacing.Medium), color = AppColors.ColorMuted, style = TextStyles.CaptionStyle)
        }
    }
}
