package app.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.render

@OptIn(ExperimentalLayoutApi::class)
object OptionSelectors {
    /**
     * Option chips (app/sheet ContactSectionContent kind 3): one per [options] entry, shown with its label from [labels] at the
     * same place (the option itself when there is none), picked when it is [selected]; a tap hands the option while [enabled].
     */
    fun OptionChips(changed: Int, composer: Composer, modifier: Modifier?, selected: String?, options: List<String>, labels: List<String>,
                    onToggle: (String) -> Unit, enabled: Boolean) = render(composer) {
        FlowRow(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            options.forEachIndexed { i, option ->
                FilterChip(option == selected, { onToggle(option) }, { Text(labels.getOrNull(i) ?: option) }, enabled = enabled)
            }
        }
    }
}
