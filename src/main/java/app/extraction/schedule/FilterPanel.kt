/*
 * Lays out four option rows from state the caller holds: deal type and subcategory across the full
 * width, then sort and advertiser side by side. The panel keeps no state of its own. Each choice
 * is passed up through its callback, and the shown selection comes only from item and advertiser.
 * Sort and advertiser options are key–label pairs from ExtractCatalog: the rows show the labels,
 * and the callbacks report the keys.
 */
package app.extraction.schedule

import app.ui.listing.ButtonRow
import app.dossier.share.Spacing
import app.extract.ExtractUiState
import app.extract.ExtractCatalog
import app.extract.ExtractSubcategory
import app.ui.listing.invoke
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

@Composable
fun FilterPanel(
    item: ExtractUiState,
    enabled: Boolean,
    onTypeChange: (String) -> Unit,
    subItems: List<ExtractSubcategory>,
    onCategoryChange: (String) -> Unit,
    onSortChange: (String) -> Unit,
    advertiser: String,
    onAdvertiserChange: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.SpacingMedium)) {
        // Deal-type options are the catalog's labels, and onTypeChange gets the chosen label
        // unchanged. The current value is read from item.category.
        ButtonRow(
            "نوع معامله",
            item.category,
            ExtractCatalog.dealTypes.map { it.label },
            enabled,
            onTypeChange
        )


        // Subcategory options come from the caller's subItems, not from the catalog, so this row
        // shows whatever list is passed in. An empty list leaves it with no options.
        ButtonRow(
            "زیردسته",
            item.subcategory,
            subItems.map { it.label },
            enabled,
            onCategoryChange
        )


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.SpacingMedium),
        ) {
            // Equal weights split the row's width evenly between the sort and advertiser
            // selectors.
            Box(modifier = Modifier.weight(1f)) {
                // item.sortBy holds a key, so it is turned into its label for display. For
                // example, a sortBy equal to a pair's first element yields that pair's second
                // element. An unknown key gives an empty label.
                val labelText = ExtractCatalog.sortOptions
                    .firstOrNull { it.first == item.sortBy }
                    ?.second.orEmpty()
                ButtonRow(
                    "مرتب\u200Cسازی",
                    selected = labelText,
                    options = ExtractCatalog.sortOptions.map { it.second },
                    enabled = enabled,
                    // The row reports a label; the callback receives the matching key.
                    onSelect = { label ->
                        ExtractCatalog.sortOptions
                            .firstOrNull { it.second == label }
                            ?.let { onSortChange(it.first) }
                    },
                )
            }

            Box(modifier = Modifier.weight(1f)) {
                // Here advertiser goes in as the selected value without any key-to-label mapping.
                // The options are labels, and onAdvertiserChange receives a key.
                ButtonRow(
                    "آگهی\u200Cدهنده",
                    selected = advertiser,
                    options = ExtractCatalog.advertiserOptions.map { it.second },
                    enabled = enabled,
                    // The row reports a label; the callback receives the matching key.
                    onSelect = { label ->
                        ExtractCatalog.advertiserOptions
                            .firstOrNull { it.second == label }
                            ?.let { onAdvertiserChange(it.first) }
                    },
                )
            }
        }
    }
}
