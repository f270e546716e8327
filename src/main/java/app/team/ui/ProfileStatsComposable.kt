/*
 * Draws one ranking row. From left to right it shows a numbered circle, a keyword pill, the title
 * with a progress bar and activity counts, and the percentage. The index value drives both the
 * progress bar and the closing percent text. Muted and accent colors switch with isDarkTheme.
 */
package app.team.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.isDarkTheme

@Composable
fun ProfileStatsComposable(
    title: String, index: Int, value: Int?, contactCount: Int,
    visitCount: Int, transactionCount: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null value shows a dash in the circle; otherwise the number is digit-formatted, so 3
        // becomes the formatted form of "3".
        val number = value?.toString()?.let(TextFormatter::formatDigits) ?: "—"
        // The circle comes from clipping to CircleShape before the rectangular background is
        // drawn, so the fill is cut to a 32dp circle.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(AppColors.surface, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = number, color = AppColors.text,
                fontWeight = FontWeight.Bold, style = TextStyles.input,
            )
        }
        // The same title is passed to KeywordPill with size 40, placed before the text column.
        KeywordPill(title, size = 40)
        // weight(1f) lets this column take the width left over, so the number circle and the
        // percent text keep their own sizes.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is held to one line and cut with an ellipsis when it is too long.
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyles.subtitle,
            )
            // index is read as a percent. For example, 75 gives progress 0.75 and fills three
            // quarters of the bar.
            LinearProgressIndicator(progress = { index / 100f }, modifier = Modifier.fillMaxWidth(1f))

            // The three counts are each digit-formatted and joined with middle dots into one line.
            Text(
                text = "تماس ${TextFormatter.formatDigits(contactCount.toString())} · " +
                        "بازدید ${TextFormatter.formatDigits(visitCount.toString())} · " +
                        "معامله ${TextFormatter.formatDigits(transactionCount.toString())}",
                color = if (isDarkTheme()) DarkColors.TextMuted else AppColors.textMuted,
                style = TextStyles.input,
            )
        }

        // The same index appears again as text with the Persian percent sign. For example, 75
        // shows as the formatted "75" followed by ٪.
        Text(
            text = "${TextFormatter.formatDigits(index.toString())}٪",
            color = if (isDarkTheme()) DarkColors.Primary else AppColors.primaryText,
            fontWeight = FontWeight.Bold,
            style = TextStyles.hint,
        )
    }
}
