package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dashboard2.FilterOption
import app.ui.listing.ListingComponents
import app.ui.listing.SelectOption

/** The option pickers of the filter forms (app/sheet/FilterSheetContent's property type), lowered: the caller's Composer and words last. */
object Selectors {
    /**
     * One chip per option in a scrolling row, the one whose value equals [selected] marked; a click hands that option's value to
     * [onSelect]. A null [modifier] is the default one (the callers pass defaults 8). Drawn by ListingComponents' chip row.
     */
    @JvmStatic
    fun OptionSelector(options: List<FilterOption>, selected: Any?, onSelect: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ListingComponents.showSelectableChips(options.map { SelectOption(it.value, it.label) }, selected, onSelect, modifier ?: Modifier, composer, 0, if (modifier == null) 8 else 0)
}
