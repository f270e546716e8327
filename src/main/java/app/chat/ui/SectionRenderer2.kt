/*
 * Draws one section of a Compose screen, picked by the integer kind given at construction. Kinds 0
 * to 4 show a counted header, 5 a count banner, 6 a segmented colour bar, 7 to 11 lists, chips or
 * cards, and every other kind a grid of metric cards. The untyped item list is cast in each branch
 * to the element type that branch expects. The scope argument is read only in the metric-card
 * branch.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.LayoutDirectionUtils
import app.chips.ChipItem
import app.common.showCountedHeader
import app.ui.listing.ErrorMapper
import androidx.compose.ui.draw.clip
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.ui.screens2.parseHexColor
import app.futures.showMetricCard
import app.groups.showItemCards
import app.listing.showItemList
import app.model.ChipEntry
import app.model.PipelineStage
import app.dashboard2.FilterOption
import app.shapes.roundedShape
import app.team.ui.TeamMetric
import app.ui2.showListItem

/**
 * Callers must pair each kind with a list of the matching element type. Every kind except 8 and 11
 * needs a non-null list, either through the not-null assertion or through the cast. Because the
 * generic casts are unchecked, a wrong element type fails only when an element is used.
 */
class SectionRenderer2(
    val kind: Int,
    val items: List<*>?,
) {
    @Composable
    public fun renderSection(scope: Any?): Unit {
        when (kind) {
            0 -> {
                // Kinds 0 to 4 make the same header call and differ only in the fixed label text.
                // The count shown is the list size, and the third argument is always null.
                showCountedHeader("\u0645\u0639\u0627\u0645\u0644\u0627\u062a", items!!.size, null)
            }
            1 -> {
                showCountedHeader("\u0627\u0645\u0644\u0627\u06a9 \u0645\u0631\u062a\u0628\u0637", items!!.size, null)
            }
            2 -> {
                showCountedHeader("\u0645\u062f\u0627\u0631\u06a9", items!!.size, null)
            }
            3 -> {
                showCountedHeader(
                    "\u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u200c\u0634\u062f\u0647",
                    items!!.size,
                    null,
                )
            }
            4 -> {
                showCountedHeader("\u06cc\u0627\u062f\u0622\u0648\u0631\u0647\u0627", items!!.size, null)
            }
            5 -> {
                // The banner is inset by the screen's horizontal spacing.
                Box(modifier = Modifier.padding(horizontal = Spacing.screenHorizontal)) {
                    ErrorMapper.showCountBanner("\u0644\u06cc\u0633\u062a \u0645\u062e\u0627\u0637\u0628\u06cc\u0646", items!!.size)
                }
            }
            6 -> {
                // The row and every segment use the same height, so the segments fill the bar
                // vertically.
                val barHeight = 10.dp
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(barHeight)
                        .clip(roundedShape(999)),
                ) {
                    for (stage in items as List<PipelineStage>) {
                        val stageColor = stage.color
                        // The default stage colour is used when a stage's colour text is null or
                        // blank. Otherwise the text is parsed as hex.
                        var color = AppColors.defaultStage
                        if (!stageColor.isNullOrBlank()) {
                            color = parseHexColor(stageColor)
                        }
                        Box(
                            modifier = Modifier
                                .weight(1.0f)
                                .height(barHeight)
                                .background(color),
                        )
                    }
                }
            }
            7 -> {
                for (item in items!!) {
                    showListItem(item as ChipEntry)
                }
            }
            8 -> {
                // This is the only branch that accepts a null list, which it replaces with an
                // empty one.
                showItemList(items ?: emptyList<Any?>())
            }
            9 -> {
                for (chip in items as List<ChipItem>) {
                    LayoutDirectionUtils.renderChip(chip.label, chip.color, chip.background)
                }
            }
            10 -> {
                for (opt in items as List<FilterOption>) {
                    // Comparing to true means both a null value and false show as unselected.
                    val selected = opt.value == true
                    val contentColor = if (selected) AppColors.selectedContent else AppColors.unselectedContent
                    val containerColor = if (selected) AppColors.selectedContainer else AppColors.unselectedContainer
                    Surface(shape = AppShapes.chip, color = containerColor) {
                        Text(opt.label, color = contentColor)
                    }
                }
            }
            11 -> {
                // The list is passed through unchanged, so it may be null here.
                showItemCards(items, Modifier.padding(horizontal = Spacing.screenHorizontal))
            }
            else -> {
                // The fallback branch requires the caller to pass a BoxWithConstraintsScope; any
                // other scope fails the cast.
                val constraintsScope = scope as BoxWithConstraintsScope
                // Narrow layouts show the metrics two per row.
                if (constraintsScope.maxWidth < 360.dp) {
                    Column(verticalArrangement = Arrangement.spacedBy(Spacing.cardGap)) {
                        // Metrics are grouped in pairs, so 5 metrics make rows of 2, 2 and 1.
                        for (rowItems in items!!.chunked(2)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(Spacing.cardGap),
                            ) {
                                for (metric in rowItems) {
                                    showMetricCard(metric as TeamMetric, Modifier.weight(1.0f))
                                }
                                // On a row with a single card, the spacer takes the second weight,
                                // so the card keeps half the width instead of stretching.
                                if (rowItems.size == 1) {
                                    Spacer(modifier = Modifier.weight(1.0f))
                                }
                            }
                        }
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.cardGap),
                    ) {
                        // On wider layouts every metric goes into one row with an equal share of
                        // the width.
                        for (metric in items!!) {
                            showMetricCard(metric as TeamMetric, Modifier.weight(1.0f))
                        }
                    }
                }
            }
        }
    }
}
