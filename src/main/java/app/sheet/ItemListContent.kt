/*
 * Renders a set of selectable items in one of three presentations picked by kind, reporting the
 * chosen item's key through onSelect. Kinds 0 and 1 hand the whole list to OptionButtons, and kind
 * 1 also wraps it in ButtonRow. Every other kind lays out one OptionChip per item across a single
 * fixed-height row.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.data.model.ListItem
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.ui.listing.OptionButtons
import app.ui.listing.OptionChip

class ItemListContent private constructor(
    private val kind: Int,
    private val selectedKey: String?,
    private val items: List<ListItem>,
    private val onSelect: (String) -> Unit
) {
    /**
     * Accepts any kind value, and any value other than 0 or 1 ends up in the chip row.
     */
    constructor(
        selectedKey: String?,
        items: ArrayList<ListItem>,
        onSelect: (String) -> Unit,
        kind: Int
    ) : this(kind, selectedKey, items, onSelect)

    /**
     * This constructor always produces the chip row layout by passing kind 2.
     */
    constructor(
        items: List<ListItem>,
        selectedKey: String?,
        onSelect: (String) -> Unit
    ) : this(2, selectedKey, items, onSelect)

    @Composable
    operator fun invoke() {
        if (kind == 0) {
            OptionButtons(modifier = null, selectedKey = selectedKey, options = items, onSelected = onSelect)
        } else if (kind == 1) {
            ButtonRow(null) {
                OptionButtons(modifier = null, selectedKey = selectedKey, options = items, onSelected = onSelect)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().height(Spacing.RowHeight).padding(horizontal = Spacing.Compact),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                items.forEach { item ->
                    val selected = selectedKey == item.key
                    // Keyed on both onSelect and item, so a new callback or a changed item
                    // rebuilds the click lambda.
                    val onClick = remember(onSelect, item) {
                        { onSelect(item.key) }
                    }
                    OptionChip(
                        item = item,
                        isSelected = selected,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
