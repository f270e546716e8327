/*
 * Draws the property form's contract pieces, its feature fields and the extraction's listing
 * filters for callers that hold a Composer, each body wrapped in render(composer).
 * ContractComposables holds a date-range button and an amenity chip, while
 * ListingFilterComposables lays out the filter column and picks one widget per feature field.
 * Callbacks arrive untyped as Function1<*, *> and are cast to (String) -> Unit, so every edit goes
 * back to the caller as a String. Nothing is stored here: values come in as parameters and changes
 * leave only through the callbacks.
 */
package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.chat.ui.FeatureFieldDef
import app.chat.ui.FilterInputType
import app.dossier.share.TextStyles
import app.extract.ExtractCatalog
import app.extract.ExtractSubcategory
import app.extract.ExtractUiState
import app.extraction.schedule.FilterPanel
import app.ui2.render

/** The property form's contract pieces (FormContentLambda kinds 7 and 8), drawn with the composer their lowered caller holds. */
object ContractComposables {
    /** The contract's date range as a button: «start — end» once picked; a tap opens the picker. */
    fun DateRangeButton(changed: Int, composer: Composer, modifier: Modifier?, start: String, end: String, onClick: () -> Unit, enabled: Boolean) =
        render(composer) {
            // A null modifier falls back to the full width.
            OutlinedButton(onClick, modifier ?: Modifier.fillMaxWidth(), enabled = enabled) {
                // The placeholder shows only when both ends are blank; if just one is set, the
                // dash still shows, so start "A" with a blank end gives "A — ".
                Text(if (start.isBlank() && end.isBlank()) "تاریخ" else "$start — $end")
            }
        }

    /** An amenity as a chip with its icon, picked when the property has it. */
    fun AmenityChip(label: String, icon: ImageVector, selected: Boolean, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        render(composer) {
            FilterChip(selected, onClick, { Text(label) }, enabled = enabled, leadingIcon = { Icon(icon, null) })
        }
}

/**
 * The opt-in is for FlowRow, which FeatureFieldRow uses to wrap its choice chips.
 */
@OptIn(ExperimentalLayoutApi::class)
object ListingFilterComposables {
    /**
     * The extraction's listing filters (FormContentLambda kind 11): [header], the first-commit FilterPanel
     * (deal type, the [subcategories], sort, advertiser), the keywords and the count per category.
     */
    @Suppress("UNCHECKED_CAST")
    fun ListingFilters(
        state: ExtractUiState, subcategories: List<*>, enabled: Boolean,
        onTransactionTypeChange: Function1<*, *>, onSubcategoryChange: Function1<*, *>, onSortChange: Function1<*, *>,
        onAdvertiserChange: Function1<*, *>, onMaxItemsChange: Function1<*, *>, onSearchQueryChange: Function1<*, *>,
        header: Any, modifier: Modifier, composer: Composer, changed: Int, changed1: Int,
    ) = render(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header slot resolves through app.bridge.slot, and a null result throws here
            // before anything else in the column is drawn.
            app.bridge.slot(header)!!.invoke()
            // The advertiser goes in as its label: the option whose first matches state.advertiser
            // gives its second, and an empty string is passed when none matches.
            FilterPanel(
                state, enabled, onTransactionTypeChange as (String) -> Unit, subcategories as List<ExtractSubcategory>, onSubcategoryChange as (String) -> Unit,
                onSortChange as (String) -> Unit, ExtractCatalog.advertiserOptions.firstOrNull { it.first == state.advertiser }?.second.orEmpty(),
                onAdvertiserChange as (String) -> Unit,
            )
            OutlinedTextField(state.keywords, onSearchQueryChange as (String) -> Unit, Modifier.fillMaxWidth(), enabled = enabled, label = { Text("کلمات کلیدی") })
            // The count is shown with toString, and the raw edited text goes to onMaxItemsChange,
            // so parsing is left to the callback.
            OutlinedTextField(state.maxItemsPerCategory.toString(), onMaxItemsChange as (String) -> Unit, Modifier.fillMaxWidth(), enabled = enabled,
                label = { Text("تعداد در هر دسته") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }
    }

    /**
     * A property feature by its widget (FormContentLambda kind 9): a switch («1» on, «0» off), a choice or chips
     * of its options, a number, or a date as text. The new value goes to [onChange].
     */
    @Suppress("UNCHECKED_CAST")
    fun FeatureFieldRow(field: FeatureFieldDef, value: String, enabled: Boolean, onChange: Function1<*, *>, composer: Composer, changed: Int) = render(composer) {
        // Every widget below reports its new value as a String through this one cast callback.
        val change = onChange as (String) -> Unit
        when (field.widget) {
            FilterInputType.Toggle -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(field.label, Modifier.weight(1f), style = TextStyles.body)
                // Both "1" and "true" count as on, but only "1" or "0" is written back, so a
                // stored "true" becomes "1" after the next toggle.
                Switch(value == "1" || value == "true", { on -> change(if (on) "1" else "0") }, enabled = enabled)
            }
            FilterInputType.Select, FilterInputType.Chips -> Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(field.label, style = TextStyles.body)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Since selection is c == value, at most one chip is picked; tapping the
                    // picked chip sends "" to clear it, and any other chip sends its own text.
                    for (c in field.choices) FilterChip(c == value, { change(if (c == value) "" else c) }, { Text(c) }, enabled = enabled)
                }
            }
            FilterInputType.Number -> OutlinedTextField(value, change, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true, label = { Text(field.label) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            // A date is edited as free text, with no picker and no special keyboard.
            FilterInputType.Date -> OutlinedTextField(value, change, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true, label = { Text(field.label) })
        }
    }
}
