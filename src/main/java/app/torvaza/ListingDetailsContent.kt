/*
 * Draws a listing's market-comparison section as one column with these parts in order: a header
 * with an icon, a fixed title, a value line and a price badge; a card showing the price row; a
 * progress bar; three stat cells; and optional verdict, note and caption texts. backgroundColor
 * and contentColor are shared by the badge, card and bar so they share one color scheme. invoke is
 * composable, so it must be called from inside a composition.
 */
package app.torvaza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.deal.components.DealComponents
import app.dossier.share.ShapeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.filing.PriceBadgeContent
import app.stats.StatCell
import network.dto.ListingMarketBenchmarkDto
import pricing.PriceRange

class ListingDetailsContent(
    val backgroundColor: Color,
    val progress: Float,
    val contentColor: Color,
    val item: ListingMarketBenchmarkDto,
    val caption: String?,
    val image: ImageVector,
    val value: String,
    val info: PriceRange,
    val market: String,
    val location: String,
    val adText: String?,
    val marketText: String?,
    val differenceText: String?
) {

    @Composable
    operator fun invoke() {
        // Sets one fixed gap between each stacked section of the column.
        val verticalArrangement = Arrangement.spacedBy(Spacing.sectionSpacing)
        Column(
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the icon and text group take all width left over, which pushes
                // the badge to the far end at its natural size.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so its null contentDescription makes accessibility
                    // services skip it.
                    Icon(
                        imageVector = image,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = contentColor
                    )
                    Column {
                        Text(
                            text = "نسبت به بازار",
                            color = DealComponents.primaryTextColor(),
                            fontWeight = FontWeight.Medium,
                            style = TextStyles.title
                        )
                        Text(
                            text = value,
                            color = DealComponents.secondaryTextColor(),
                            style = TextStyles.caption
                        )
                    }
                }
                Surface(shape = ShapeTokens.badge, color = backgroundColor) {
                    // Builds the badge content from the price range and content color, then
                    // invokes it at once inside the badge surface.
                    PriceBadgeContent(info, contentColor, 1)()
                }
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = ShapeTokens.card,
                color = backgroundColor
            ) {
                // This is the price-range constructor, so the row renders in mode 0 with market as
                // its label and location as its sub-label.
                PriceRowContent(info, contentColor, market, location)()
            }
            // Progress is passed as a lambda, so the indicator reads the current value when it
            // draws.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                trackColor = backgroundColor,
                strokeCap = StrokeCap.Round
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
            ) {
                // Each cell has weight 1f, so the three cells split the row width equally. A null
                // text shows a dash instead.
                StatCell("این آگهی", adText ?: "—", Modifier.weight(1f))
                StatCell("میانه بازار", marketText ?: "—", Modifier.weight(1f))
                // differenceText replaces the cell's label, not its value. The value comes from
                // item.diffAmountFmt and falls back to a dash when it is blank.
                StatCell(
                    differenceText ?: "اختلاف با بازار",
                    item.diffAmountFmt.takeIf { it.isNotBlank() } ?: "—",
                    Modifier.weight(1f)
                )
            }
            // takeIf turns a blank verdict into null, so a blank or whitespace-only verdict
            // renders no text.
            val description = item.verdict.takeIf { it.isNotBlank() }
            if (!description.isNullOrBlank()) {
                Text(
                    text = description,
                    color = DealComponents.tertiaryTextColor(),
                    style = TextStyles.body
                )
            }
            // A blank note becomes null here, so no footnote row is emitted for it.
            val footnote = item.note.takeIf { it.isNotBlank() }
            if (footnote != null) {
                Text(
                    text = footnote,
                    color = DealComponents.secondaryTextColor(),
                    style = TextStyles.caption
                )
            }
            // Only null hides the caption; an empty caption still produces an empty Text.
            if (caption != null) {
                Text(
                    text = caption,
                    color = DealComponents.secondaryTextColor(),
                    style = TextStyles.caption
                )
            }
        }
    }
}
