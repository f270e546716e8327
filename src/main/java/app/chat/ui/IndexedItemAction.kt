/*
 * Binds items so callers pass only an index; an out-of-range index throws.
 */
package app.chat.ui

private fun IndexedItemAction(
    items: List<Any>,
    action: (Int, Any?) -> Unit
) = { idx: Int ->
    action(
        idx,
        items[idx]
    )
}
