/*
 * Compose pieces for a filter form: a collapsible financial-info section, and a text field bound
 * to FilterState.query with selectable option chips below it. Typing goes through a StateUpdater
 * and chip taps go through OptionSelectAction, and both write into the same
 * MutableState<FilterState>. As a result, a chip shows as selected exactly when the current query
 * equals its label.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.contract

import app.bridge.Material3Bridge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.filing.FilingLambdas
import app.filing.FilterState
import app.filing.OptionSelectAction
import app.forms.StateUpdater
import app.ui.components.CollapsibleSection
import app.ui.components.SelectableChip
import app.ui.theme.AppShapes
import app.dossier.share.Spacing
import app.ui.listing.ItemListContent
import app.contract.StateToggleAction as StateAction

@Composable
fun LazyItemScope.FinancialInfoItem(expanded: MutableState<Boolean>, items: List<*>) {
    val isExpanded = expanded.value
    // Remembered without keys, so the toggle action is built once and keeps the expanded holder it
    // was first given.
    val onToggle = remember { StateAction(5, expanded) }
    CollapsibleSection(
        "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0627\u0644\u06cc",
        isExpanded,
        onToggle,
        ItemListContent(0, items)
    )
}

// Shows at most 24 options; the one equal to the current query is marked selected.
@Composable
fun FlowRowScope.FilterOptionChips(options: List<String>, state: MutableState<FilterState>) {
    for (option in options.take(24)) {
        val selected = state.value.query == option
        // Keyed on state and option, so each chip keeps its action across recompositions and gets
        // a new one only when its option or state holder changes.
        val onClick = remember(state, option) { OptionSelectAction(option, 2, state) }
        SelectableChip(option, selected, onClick, null)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterFieldSection(options: List<String>, state: MutableState<FilterState>) {
    val query = state.value.query
    // Keyed on state, so the updater is rebuilt only when a different state holder is passed in.
    val onValueChange = remember(state) { StateUpdater(21, state) }
    androidx.compose.material3.OutlinedTextField(
        value = query,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = FilingLambdas.fieldLabel,
        singleLine = true,
        shape = AppShapes.input
    )
    // With no options, the chip row is left out and only the text field is shown.
    if (options.isNotEmpty()) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap),
            verticalArrangement = Arrangement.spacedBy(Spacing.chipGap)
        ) {
            FilterOptionChips(options, state)
        }
    }
}
