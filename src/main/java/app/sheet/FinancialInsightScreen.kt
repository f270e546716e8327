/*
 * Draws a stateless insight card from six integers and a mode flag given at construction. A
 * vertical gradient sits behind a header and a row of tiles built with DealComponents.InsightTile.
 * The header's title depends on isAdvisorMode, and its count badge appears only for a positive
 * badgeCount. The suggestion and best-score tiles always appear, while the personal and neighbor
 * tiles appear only for positive counts, so the row holds two to four tiles that share its width
 * equally. Because invoke is an operator, a caller renders an instance as screen().
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.deal.components.DealComponents
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles

/**
 * All inputs are read-only Ints and one Boolean captured at construction, and nothing here changes
 * them, so the card needs a new instance to show different numbers.
 */
class FinancialInsightScreen(
    private val badgeCount: Int,
    private val isAdvisorMode: Boolean,
    private val suggestionCount: Int,
    private val personalCount: Int,
    private val neighborCount: Int,
    private val bestScore: Int,
) {
    @Composable
    operator fun invoke() {
        // Fades from top to bottom, from 5% Primary through 3% Secondary to transparent, so the
        // card's lower edge blends into whatever lies beneath it.
        val brush = Brush.verticalGradient(
            listOf(
                AppColors.Primary.copy(alpha = 0.05f),
                AppColors.Secondary.copy(alpha = 0.03f),
                Color.Transparent,
            )
        )
        Column(
            Modifier.fillMaxWidth().background(brush).padding(horizontal = Spacing.Medium, vertical = Spacing.Medium),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Header
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the icon and titles all the width the badge does not need, which
                // keeps the badge pushed to the end of the header.
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 32dp circle at 10% Primary frames a 16dp icon, and the null content
                    // description leaves the icon out of accessibility reading.
                    Box(
                        Modifier.size(32.dp).clip(CircleShape).background(AppColors.Primary.copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(AppIcons.Insight, null, Modifier.size(16.dp), tint = AppColors.Primary)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            if (isAdvisorMode) "پیشنهاد دوگانه سازنده" else "تحلیل هوشمند",
                            color = AppColors.TextPrimary,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.Title,
                        )
                        Text(
                            "بر اساس نیاز و بودجه مخاطب",
                            color = AppColors.TextSecondary,
                            style = TextStyles.Caption,
                        )
                    }
                }

                // A zero or negative badgeCount removes the badge entirely instead of showing 0.
                if (badgeCount > 0) {
                    Surface(
                        shape = SizeTokens.PillShape,
                        color = AppColors.Primary.copy(alpha = 0.12f),
                    ) {
                        // The badge shows the plain decimal string of the Int, without the
                        // TextFormatter.formatNumber call that the tiles use.
                        Text("$badgeCount")
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                DealComponents.InsightTile(
                    label = "پیشنهاد",
                    value = TextFormatter.formatNumber("$suggestionCount"),
                    accent = AppColors.Primary,
                    modifier = Modifier.weight(1f),
                )
                // Each optional tile takes weight 1 like the others. With personalCount 3 and
                // neighborCount 0, three tiles each get a third of the row minus the 8dp gaps.
                if (personalCount > 0) {
                    DealComponents.InsightTile(
                        label = "شخصی",
                        value = TextFormatter.formatNumber("$personalCount"),
                        accent = AppColors.Primary,
                        modifier = Modifier.weight(1f),
                    )
                }
                if (neighborCount > 0) {
                    DealComponents.InsightTile(
                        label = "دیوار",
                        value = TextFormatter.formatNumber("$neighborCount"),
                        accent = AppColors.Secondary,
                        modifier = Modifier.weight(1f),
                    )
                }
                DealComponents.InsightTile(
                    label = "بهترین",
                    value = TextFormatter.formatNumber("$bestScore"),
                    accent = when {
                        // The thresholds are inclusive: a bestScore of 75 or 90 uses Success, 50
                        // to 74 uses Warning, and 49, 0 or any negative score uses TextSecondary.
                        bestScore >= 75 -> AppColors.Success
                        bestScore >= 50 -> AppColors.Warning
                        else -> AppColors.TextSecondary
                    },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
