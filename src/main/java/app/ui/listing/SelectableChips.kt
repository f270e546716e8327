package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The chip row of [options] (app.ui.listing.SelectOption, or app.dashboard2.FilterOption: the same value/label pair) with [selected] marked, for composable
 * callers (app/calendar/CalendarContent); it draws through the lowered
 * ListingComponents.showSelectableChips.
 */
@Composable
fun showSelectableChips(options: List<*>, selected: Any?, onSelect: (Nothing) -> Unit, modifier: Modifier = Modifier) {
    ListingComponents.showSelectableChips(options.map { if (it is app.dashboard2.FilterOption) SelectOption(it.value, it.label) else it }, selected, @Suppress("UNCHECKED_CAST") (onSelect as (Any?) -> Unit), modifier, currentComposer, 0, 0)
}
