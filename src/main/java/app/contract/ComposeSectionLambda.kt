/*
 * Draws one of several section layouts, chosen by an integer kind, from an untyped item list whose
 * element type depends on that kind. ComposeSectionLambda is itself a composable function value,
 * so it can fill any @Composable () -> Unit content slot. Kind 4 uses it this way, nesting an
 * instance built with kind 3 to draw its count badge. Each branch casts every item to the type it
 * expects, so the list must match the kind. Kinds 0 through 7 each have their own layout, and any
 * other value falls through to a row of compact stats.
 */
package app.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dashboard2.CompactStat
import app.dashboard2.LoadState
import app.torvaza.QuickActionSpec
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.insights.ui.PayoutSection
import app.scheduling.ActivityRow
import app.ui.listing.ActionButton
import app.ui.listing.EmptyState
import app.ui.listing.ListingComponents
import app.ui.listing.StatDivider
import app.ui.listing.isDarkTheme
import network.dto.ActivityDto
import network.dto.DealFinanceMonthDto
import network.dto.DealFinancePayoutDto

/**
 * Composable content shared by several sections; [kind] selects which one is drawn
 * from [items].
 */
class ComposeSectionLambda(
    val kind: Int,
    val items: List<Any?>,
) : @Composable () -> Unit {
    /**
     * Compose runs this when the instance is used as content. Nothing is remembered between calls,
     * so each recomposition rebuilds the layout from kind and items.
     */
    @Composable
    override fun invoke() {
        // Only 0 to 7 have their own branches. Any other kind, including a negative one, draws the
        // stat strip in the else branch.
        when (kind) {
            // Every item must be a LabeledValue. A null or an item of another type makes the cast
            // throw while composing. An empty list draws nothing.
            0 -> {
                items.forEach { raw ->
                    val row = raw as LabeledValue
                    // SpaceBetween places the label at the start edge and the value at the end
                    // edge of the full-width row.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(row.label, style = MaterialTheme.typography.bodyMedium)
                        Text(row.value, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }

            // Draws a bar chart from DealFinanceMonthDto items, with one bar and one label per
            // item, in list order.
            1 -> {
                Column(
                    modifier = Modifier.padding(Spacing.Large),
                    verticalArrangement = Arrangement.spacedBy(Spacing.Medium),
                ) {
                    Text("روند شش ماه", fontWeight = FontWeight.SemiBold, style = TextStyles.Body)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Bars sit in a bottom-aligned row, so bars of different heights share a
                        // baseline and grow upward.
                        items.forEach { raw ->
                            val month = raw as DealFinanceMonthDto
                            Column(
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Bar height grows with the count, capped at 110dp.
                                val chartHeight = minOf(month.count + 40, 110)
                                // The 40dp offset gives a count of 0 a 40dp bar, and a count of 30
                                // gives 70dp. A count of 80 would give 120dp, but the cap holds it
                                // at 110dp. Clipping comes before the background so the
                                // rectangular fill is cut to the pill shape.
                                Spacer(
                                    modifier = Modifier.width(14.dp).height(chartHeight.dp)
                                        .clip(AppShapes.Pill)
                                        .background(AppColors.ChartBar.copy(alpha = 0.85f), RectangleShape),
                                )
                                Text(month.label, color = AppColors.TextMuted, style = TextStyles.Label)
                            }
                        }
                    }
                }
            }

            // Lists DealFinancePayoutDto items under a title, one row per payout.
            2 -> {
                Column(
                    modifier = Modifier.padding(Spacing.Large),
                    verticalArrangement = Arrangement.spacedBy(Spacing.Small),
                ) {
                    Text("وصول کمیسیون", fontWeight = FontWeight.SemiBold, style = TextStyles.Body)
                    items.forEach { raw ->
                        val payout = raw as DealFinancePayoutDto
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // The label and count are joined with a middle dot. For example, a
                            // label A with count 3 reads "A · 3".
                            Text(
                                "${payout.label} · ${payout.count}",
                                color = AppColors.TextSecondary,
                                style = TextStyles.Label,
                            )
                            // The amount goes through ListingComponents.formatAmount rather than
                            // toString, so its display format is set there.
                            Text(
                                ListingComponents.formatAmount(payout.amount),
                                fontWeight = FontWeight.SemiBold,
                                style = TextStyles.Label,
                            )
                        }
                    }
                }
            }

            // Shows only the number of items. The item contents are never read, so any element
            // types work here.
            3 -> {
                // The count is turned into a string and passed through TextFormatter.localize
                // before it is shown.
                val label = TextFormatter.localize(items.size.toString())
                Text(
                    label,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = if (isDarkTheme()) DarkColors.Primary else AppColors.Primary,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.Label,
                )
            }

            // Draws an activity timeline with a header, plus either an empty state or one
            // ActivityRow per ActivityDto.
            4 -> {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.Medium)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 3 by 16dp accent bar sits before the title. Like the chart bars, it is
                        // clipped to a pill before it is filled.
                        Spacer(
                            modifier = Modifier.size(3.dp, 16.dp)
                                .clip(AppShapes.Pill)
                                .background(AppColors.Primary, RectangleShape),
                        )
                        val titleColor = if (isDarkTheme()) DarkColors.TextPrimary else AppColors.TextPrimary
                        // The weight lets the title take all the leftover width, which pushes the
                        // badge to the end of the row.
                        Text(
                            "تاریخچه فعالیت",
                            modifier = Modifier.weight(1f),
                            color = titleColor,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.Title,
                        )
                        // The count badge appears only when there are entries. Its content is a
                        // kind 3 instance over the same list, so it shows the entry count.
                        if (items.isNotEmpty()) {
                            Surface(
                                shape = AppShapes.Pill,
                                color = if (isDarkTheme()) DarkColors.primaryContainer else AppColors.PrimaryContainer,
                                content = ComposeSectionLambda(3, items),
                            )
                        }
                    }
                    // With no entries, the empty state takes the place of the list and no
                    // ActivityRow is composed.
                    if (items.isEmpty()) {
                        EmptyState(
                            "تایم\u200cلاین خالی است",
                            "تماس، یادداشت یا ثبت فعالیت، تاریخچه را اینجا می\u200cسازد",
                            state = LoadState.Empty,
                        )
                    } else {
                        // Zero spacing lets consecutive rows touch.
                        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                            items.forEachIndexed { idx, raw ->
                                val entry = raw as ActivityDto
                                // The two flags mark the first and last rows. A single entry gets
                                // true for both, and with three entries only indices 0 and 2 get a
                                // flag.
                                ActivityRow(entry, idx == 0, idx == items.lastIndex)
                            }
                        }
                    }
                }
            }

            // The first number is the literal 1 and the second is the item count, so four items
            // read "1 / 4".
            5 -> {
                Text(
                    "1 / ${items.size}",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.labelMedium,
                )
            }

            // Lays out QuickActionSpec items as action buttons across one row.
            6 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.Medium, vertical = Spacing.Medium),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    items.forEach { raw ->
                        val spec = raw as QuickActionSpec
                        // Each button gets weight 1f, so all buttons share the row width equally.
                        // Four buttons each take a quarter.
                        ActionButton(
                            spec.label,
                            spec.icon,
                            spec.tint,
                            spec.background,
                            Modifier.weight(1f),
                            spec.onClick,
                            spec.badgeCount,
                            spec.enabled,
                        )
                    }
                }
            }

            // Shows PayoutSection items in a two-column grid.
            7 -> {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.Medium)) {
                    // chunked(2) splits the list into rows of at most two, so five items give rows
                    // of 2, 2 and 1.
                    items.chunked(2).forEach { chunk ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                        ) {
                            chunk.forEach { raw ->
                                val section = raw as PayoutSection
                                // Each cell shows a muted title above its value, and weight 1f
                                // makes the two cells in a row equally wide.
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.spacedBy(2.dp),
                                ) {
                                    Text(
                                        section.title,
                                        color = if (isDarkTheme()) DarkColors.TextMuted else AppColors.TextMuted,
                                        style = TextStyles.Label,
                                    )
                                    val valueColor = if (isDarkTheme()) DarkColors.TextPrimary else AppColors.TextPrimary
                                    Text(
                                        section.value,
                                        color = valueColor,
                                        fontWeight = FontWeight.Medium,
                                        style = TextStyles.Body,
                                    )
                                }
                            }
                            // A lone last item keeps half the width.
                            if (chunk.size == 1) {
                                // The spacer takes the second weighted slot, so the single cell
                                // stays half width instead of stretching across the row.
                                Spacer(modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
            }

            else -> {
                // Shows CompactStat items spread evenly across a single row.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.Small, vertical = Spacing.Medium),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every item must be a CompactStat. The index is kept only to place dividers.
                    items.forEachIndexed { index, raw ->
                        val stat = raw as CompactStat
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Each stat value and label is limited to one line, and longer text is
                            // cut with an ellipsis so the cells keep an even height.
                            Text(
                                stat.value,
                                color = if (isDarkTheme()) DarkColors.TextPrimary else AppColors.TextPrimary,
                                fontWeight = FontWeight.SemiBold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.Title,
                            )
                            val labelColor = if (isDarkTheme()) DarkColors.TextMuted else AppColors.TextMuted
                            Text(
                                stat.label,
                                color = labelColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.Label,
                            )
                        }
                        // Dividers go only between items, so three stats get two dividers and a
                        // single stat gets none.
                        if (index < items.lastIndex) {
                            StatDivider()
                        }
                    }
                }
            }
        }
    }
}
