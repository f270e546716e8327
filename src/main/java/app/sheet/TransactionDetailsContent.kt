/*
 * Lays out the details card for one deal: a thin accent strip, then a header with a progress ring,
 * title and customer. Below come an optional stale badge, notes, next action, amount and date
 * chips, a divider, and a footer with the closing percentage, description and note. Most optional
 * DealDto fields are checked for null or blank and either hidden or replaced by a fixed
 * placeholder text. The accent color colors.first tints the strip, ring and percentage; the whole
 * pair is only handed on to ListingScreens.showPropertyDetails. The percent value drives both the
 * ring and the footer text.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.listing.ListingScreens
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.dossier.share.Spacing
import app.dossier.share.Typography
import app.dossier.share.DarkColors
import network.dto.DealDto

/**
 * Keeps no state of its own: everything comes from the parameters and the deal, so the caller
 * passes percent, footer, description and note already computed. A percent of 100 fills the ring.
 */
@Composable
fun TransactionDetailsContent(
    colors: Pair<Color, Color>,
    transaction: DealDto,
    footer: String,
    percent: Int,
    description: String, note: String,
) {

    // Blank customer names become null, so the subtitle line below is skipped rather than drawn
    // empty. The text over the ring still receives the raw, possibly null or blank, name.
    val customer = transaction.customerName?.takeIf { it.isNotBlank() }
    Column(Modifier.fillMaxWidth()) {
        // A 3dp full-width strip fading from the accent color to the same color at 40% alpha.
        Box(
            Modifier
                .fillMaxWidth()
                .height(3.dp)
                .background(
                    Brush.horizontalGradient(listOf(colors.first, colors.first.copy(alpha = 0.4f))),
                )
        )

        Column(
            Modifier.fillMaxWidth().padding(Spacing.Medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.Medium)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The progress lambda divides by 100f so an integer percent maps to a
                    // fraction: 75 gives 0.75 of the ring.
                    CircularProgressIndicator(
                        progress = { percent / 100f },
                        modifier = Modifier.size(48.dp),
                        color = colors.first,
                        strokeWidth = 3.dp,
                        trackColor = AppColors.ColorSurface,
                        strokeCap = StrokeCap.Round
                    )
                    // Drawn on top of the 48dp ring and centered by the Box, showing what
                    // RegionInfo.formatName returns for the customer name.
                    Text(
                        text = RegionInfo.formatName(
                            transaction.customerName
                        ),
                        color = colors.first,
                        fontWeight = FontWeight.Bold,
                        style = TextStyles.BodyStyle
                    )
                }
                // weight(1f) gives this column the width left after the ring and the trailing
                // content are measured. Long titles are therefore ellipsized instead of pushing
                // the trailing content out.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp)
                ) {
                    Text(
                        transaction.title,
                        color = AppColors.ColorPrimary,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.SubtitleStyle
                    )
                    customer?.let {
                        Text(
                            it,
                            color = AppColors.ColorSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.BodyStyle
                        )
                    }
                }
                // Composed as the last child of the header row, receiving the footer string and
                // the full color pair.
                ListingScreens.showPropertyDetails(
                    footer,
                    colors
                )
            }

            // A small chip with a flag icon appears only for stale deals; it has no text and no
            // content description.
            if (transaction.isStale) {
                Surface(shape = AppShapes.Chip, color = AppColors.ColorBadge) {
                    Icon(Typography.FlagIcon, null, Modifier.size(12.dp))
                }
            }

            // Notes that are null or blank produce no row at all. Otherwise the text is limited to
            // one line and the rest is ellipsized.
            transaction.notes
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Typography.NoteIcon,
                            null, Modifier.size(12.dp), AppColors.ColorText
                        )
                        Text(
                            it,
                            color = AppColors.ColorText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.BodyStyle
                        )
                    }

                }

            // The label wins over the type; blank values count as missing.
            transaction.nextAction
                ?.let { action ->
                    action.label?.takeIf { it.isNotBlank() } ?: action.type?.takeIf { it.isNotBlank() }
                }
                ?.let {
                    // Example: a label of "  " with type "call" shows "call". A null nextAction,
                    // or a blank label and type, falls through to the placeholder text below. The
                    // overdue flag only switches the color to the emphasis color.
                    Text(
                        it,
                        color = if (transaction.nextAction?.isOverdue == true) AppColors.ColorEmphasis else AppColors.ColorSecondary,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.BodyStyle
                    )
                }
                ?: Text(
                    "اقدام بعدی تعیین نشده", color =
                        AppColors.ColorText,
                    style = TextStyles.BodyStyle
                )

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null amount shows a placeholder text instead of the chip; zero or negative
                // amounts are still shown in the chip.
                transaction.amount?.let {
                    Surface(
                        shape = AppShapes.Chip,
                        color = AppColors.ColorAmount.copy(alpha = 0.65f)
                    ) { PriceLabelContent(it) }
                } ?: Text(
                    "بدون مبلغ", color =
                        AppColors.ColorText,
                    style = TextStyles.BodyStyle
                )

                // Only positive dates are shown; the due date takes precedence.
                val dueAt = transaction.dueAt?.takeIf { it > 0L }
                // Example: dueAt 0 and followUpAt 5 show a chip with 5. Values are printed as raw
                // numbers with no formatting. When neither is positive, no chip is added and the
                // amount sits alone at the start of the row.
                val followUpAt = transaction.followUpAt?.takeIf { it > 0L }
                if (dueAt != null) {
                    Surface(shape = AppShapes.Chip, color = AppColors.ColorChip) {
                        Text(dueAt.toString(), color = AppColors.ColorText, style = TextStyles.BodyStyle)
                    }
                } else if (followUpAt != null) {
                    Surface(shape = AppShapes.Chip, color = AppColors.ColorChip) {
                        Text(followUpAt.toString(), color = AppColors.ColorText, style = TextStyles.BodyStyle)
                    }
                }
            }

            // In dark theme the divider color comes from DarkColors instead of AppColors.
            HorizontalDivider(
                color = if (isSystemInDarkTheme()) DarkColors.divider else AppColors.ColorDivider
            )

            // Footer row: the closing chance sits on the start side, with description and note
            // stacked and end-aligned on the other.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Typography.ChanceIcon,
                        null, Modifier.size(12.dp), colors.first
                    )
                    Text(
                        text = "احتمال بسته\u200cشدن $percent\u066a",
                        color = colors.first,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.BodyStyle
                    )
                }

                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        description, color =
                            AppColors.ColorSecondary,
                        maxLines = 1,
                        style = TextStyles.BodyStyle
                    )
                    // A note equal to a single em dash is treated as empty and not drawn, while
                    // the description is always drawn, even when empty.
                    if (note != "—") Text(
                        note,
                        color = AppColors.ColorText,
                        maxLines = 1,
                        style = TextStyles.BodyStyle
                    )
                }
            }
        }

    }
}

/**
 * Shows an amount as its plain Long digits in the title style, with no grouping or currency; the
 * amount chip above uses it.
 */
@Composable
fun PriceLabelContent(amount: Long) = Text(
    amount.toString(), color =
        AppColors.ColorPrimary,
    style = TextStyles.TitleStyle
)
