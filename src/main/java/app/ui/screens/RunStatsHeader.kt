/*
 * Draws the header above the schedule list: a title and subtitle beside an icon tile, a row of
 * three equal stat blocks for the active, stopped and total counts, and a fixed informational
 * banner. The three counts arrive as plain Ints from the caller and are only displayed, so no
 * count is derived from another. Most colors come from KeyEventUtils calls; the active block uses
 * AppColors values directly.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ir.ellezo.mobile.R
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.Spacing as SizeTokens
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.common.BannerKind
import app.ui.listing.Banner
import app.ui.listing.IconBadge
import app.ui.listing.KeyEventUtils
import app.ui.stats.StatBlock

/**
 * The counts are shown exactly as given, including zero or negative values, and nothing checks
 * that totalCount relates to the other two.
 */
@Composable
fun RunStatsHeader(
    activeCount: Int,
    stoppedCount: Int,
    totalCount: Int
) {
    Column(verticalArrangement = Arrangement.spacedBy(SizeTokens.SpacingMedium)) {
        // SpaceBetween pushes the title column to the start of the row and the 44 dp icon tile to
        // the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(SizeTokens.SpacingTiny)) {
                Text(
                    text = "\u067e\u0627\u06cc\u0634 \u062e\u0648\u062f\u06a9\u0627\u0631",
                    color = KeyEventUtils.primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.TitleStyle
                )
                Text(
                    text = "\u0641\u06cc\u0644\u062a\u0631\u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u062c\u0631\u0627 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f",
                    color = KeyEventUtils.secondaryTextColor(),
                    style = TextStyles.BodyStyle
                )
            }
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .background(KeyEventUtils.accentContainerColor(), AppShapes.IconContainer),
                contentAlignment = Alignment.Center
            ) {
                // IconBadge receives a drawable resource id and a size of 22, and it is centered
                // in the tile tinted with the accent container color.
                IconBadge(R.drawable.ic_home_listing, size = 22)
            }
        }

        // Each StatBlock has weight(1f), so the three blocks split the row width into equal thirds
        // with SpacingSmall gaps between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SizeTokens.SpacingSmall)
        ) {
            // Each value is converted with toString and then passed through
            // TextFormatter.localizeDigits, so what is shown is the localized digit string and not
            // the raw Int.
            StatBlock(
                value = TextFormatter.localizeDigits(activeCount.toString()),
                label = "\u0641\u0639\u0627\u0644",
                color = AppColors.ColorActive,
                bgColor = AppColors.ColorActiveContainer,
                modifier = Modifier.weight(1f),
            )
            StatBlock(
                value = TextFormatter.localizeDigits(stoppedCount.toString()),
                label = "\u0645\u062a\u0648\u0642\u0641",
                color = KeyEventUtils.mutedColor(),
                bgColor = KeyEventUtils.mutedContainerColor(),
                modifier = Modifier.weight(1f),
            )
            StatBlock(
                value = TextFormatter.localizeDigits(totalCount.toString()),
                label = "\u06a9\u0644 \u0627\u062c\u0631\u0627",
                color = KeyEventUtils.accentColor(),
                bgColor = KeyEventUtils.accentContainerColor(),
                modifier = Modifier.weight(1f),
            )
        }

        // The banner text and its Info kind are fixed, so the banner appears on every composition
        // whatever the counts are.
        Banner(
            "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u0631\u0627 \u0641\u0639\u0627\u0644 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f \u062a\u0627 \u0627\u0632 \u0627\u062a\u0645\u0627\u0645 \u0647\u0631 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u0628\u0627\u062e\u0628\u0631 \u0634\u0648\u06cc\u062f.",
            BannerKind.Info,
            icon = AppIcons.Info
        )
    }
}
