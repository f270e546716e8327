/*
 * Lays out the place fields of an extraction form: an optional title, a free-text search with
 * suggestion chips, then province, city and neighbourhood chip rows. The callbacks arrive as
 * untyped Function1 values and are cast to (String) -> Unit where they are used. Each chip row is
 * drawn by choice, which skips a level with no options. The component keeps no state of its own;
 * the picked values and option lists come from the caller, which must update them from the
 * callbacks.
 */
package app.places

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render

@OptIn(ExperimentalLayoutApi::class)
object PlaceComposables {
    /**
     * The extraction's place (FormContentLambda kind 10): a search among the places ([query], its
     * [suggestions] as chips to pick), the province, city and neighbourhood as chips of their options, the
     * picked one selected; [title] heads the block when given. Each change goes to its callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun PlaceFields(
        query: String, suggestions: List<String>, province: String, city: String, title: String?,
        provinceOptions: List<String>, cityOptions: List<String>, districtOptions: List<String>, district: String, enabled: Boolean,
        onQueryChange: Function1<*, *>, onSuggestionSelect: Function1<*, *>, onProvinceChange: Function1<*, *>, onCityChange: Function1<*, *>,
        onDistrictChange: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int, changed1: Int,
    ) = render(composer) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (!title.isNullOrBlank()) Text(title, style = TextStyles.sectionTitle)
            // These casts are unchecked, so a callback whose parameter is not a String shows up as
            // a ClassCastException only when it is invoked, not when the block is drawn.
            OutlinedTextField(query, onQueryChange as (String) -> Unit, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true, label = { Text("جستجوی محله") })
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (s in suggestions) AssistChip({ (onSuggestionSelect as (String) -> Unit).invoke(s) }, { Text(s) }, enabled = enabled)
            }
            // Each level is hidden when its options list is empty, so an empty city list shows no
            // city heading either.
            choice("استان", provinceOptions, province, enabled, onProvinceChange as (String) -> Unit)
            choice("شهر", cityOptions, city, enabled, onCityChange as (String) -> Unit)
            choice("محله", districtOptions, district, enabled, onDistrictChange as (String) -> Unit)
        }
    }

    @androidx.compose.runtime.Composable
    private fun choice(label: String, options: List<String>, picked: String, enabled: Boolean, onPick: (String) -> Unit) {
        if (options.isEmpty()) return
        Text(label, style = TextStyles.body)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A chip is selected when its option equals picked exactly; a picked value absent from
            // options leaves every chip unselected.
            for (o in options) FilterChip(o == picked, { onPick(o) }, { Text(o) }, enabled = enabled)
        }
    }
}
