/*
 * Two toggle helpers remove the item when it is selected and add it otherwise, and they do nothing
 * when disabled or read-only.
 */
package app.sheet

import app.chat.ui.ContractDetails
import common.SelectionHelpers

fun toggleSelectionAction(
    onChange: (Collection<String>) -> Unit,
    enabled: Boolean,
    isSelected: Boolean,
    selection: LinkedHashSet<String>,
    item: String
) {
    if (enabled) {
        val updated: Collection<String> = if (isSelected) {
            // filter returns a List while selection + item returns a Set, so updated loses the
            // LinkedHashSet type but keeps insertion order.
            selection.filter { it != item }
        } else {
            selection + item
        }
        SelectionHelpers.updateSelection(onChange, updated)
    }
}

fun toggleItemAction(
    update: (ContractDetails) -> Unit,
    readOnly: Boolean,
    isSelected: Boolean,
    item: String,
    details: ContractDetails
) {
    if (!readOnly) {
        val tags = details.tags.toMutableSet()
        if (isSelected) {
            tags.remove(item)
        } else {
            tags.add(item)
        }
        update(details.copy(tags = tags))
    }
}
