package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The chip row of [options] (app.ui.listing.SelectOption) with [selected] marked, for composable
 * callers (app/calendar/CalendarContent); it draws through the lowered
 * ListingComponents.showSelectableChips.
 */
@Composable
fun showSelectableChips(options: List<*>, selected: Any?, onSelect: (Nothing) -> Unit, modifier: Modifier = Modifier) {
    ListingComponents.showSelectableChips(options, selected, @Suppress("UNCHECKED_CAST") (onSelect as (Any?) -> Unit), modifier, currentComposer, 0, 0)
}
