/*
 * Renders one filter chip per option in a vertical column, taking each chip's colour, values and
 * text from the matching region definition through RegionInfo, and marks each chip by its position
 * relative to the selected index.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.ui2.filterChip
import network.dto.DealStageDefDto

@Composable
fun ChipRowContent(
    options: List<String>,
    selectedIndex: Int,
    regions: List<DealStageDefDto>,
    isCalculating: Boolean,
    selectedValue: String,
    onChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            // Options before the selected one are dimmed, so the list reads as progress up to the
            // selection; with a selectedIndex of -1, no chip is dimmed or selected.
            val dimmed = index < selectedIndex
            val rounded = index == options.lastIndex
            val info = RegionInfo.findByName(option, regions)
            val color = RegionInfo.colorFor(option, info)
            // When no region matches the option name, the values fall back to RegionInfo.numberFor
            // with an empty list.
            val values = info?.probability ?: RegionInfo.numberFor(option, emptyList())
            val text = RegionInfo.textFor(option, info)
            // The lambda is remembered per option, selectedValue and onChange; tapping the
            // already-selected value does nothing, so onChange fires only on a real change.
            val onClick = remember(option, selectedValue, onChange) {
                { if (option != selectedValue) onChange(option) }
            }
            // isCalculating && selected is true only for the selected chip while calculating, and
            // !isCalculating is false for every chip during calculation.
            filterChip(
                option,
                text,
                values,
                color.first,
                color.second,
                dimmed,
                selected,
                rounded,
                isCalculating && selected,
                !isCalculating,
                onClick
            )
        }
    }
}
