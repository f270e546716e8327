/*
 * Fills a FlowRow with one FilterChip per preset, followed by an optional custom chip. Every chip
 * is unselected and uses the customEnabled flag, which both enables the chip and is passed into
 * its click action. Preset clicks go through DateTimeSelectAction in mode 0, so onPresetSelected
 * receives a date-only string built from the preset's millis in zone.
 */
package app.dashboard2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.auth.GuardedAction
import java.time.ZoneId

@OptIn(ExperimentalLayoutApi::class)
internal class PresetFlowRowContent(
    private val presets: List<DfDateTimePreset>,
    private val showCustom: Boolean,
    private val customLabel: String,
    private val customEnabled: Boolean,
    private val onPresetSelected: (String) -> Unit,
    private val zone: ZoneId?
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: FlowRowScope
    ) {
        // Chips follow the order of presets; an empty list leaves only the custom chip, if it is
        // shown.
        for (preset in presets) {
            FilterChip(
                selected = false,
                onClick = remember(customEnabled, onPresetSelected, preset, zone) {
                    DateTimeSelectAction(
                        customEnabled,
                        onPresetSelected,
                        preset,
                        zone,
                        0
                    )
                },
                label = PresetChipLabel(preset, 1),
                enabled = customEnabled,
                shape = RoundedCornerShape(999)
            )
        }
        // The custom chip needs both showCustom and a non-blank label, which is the chip's text.
        if (showCustom && !customLabel.isBlank()) {
            FilterChip(
                selected = false,
                onClick = remember(customEnabled, onPresetSelected) {
                    GuardedAction(
                        customEnabled,
                        onPresetSelected,
                        5
                    )
                },
                label = { Text(customLabel) },
                enabled = customEnabled,
                shape = RoundedCornerShape(999)
            )
        }
    }
}
