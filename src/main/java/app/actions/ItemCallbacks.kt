package app.actions

import androidx.compose.runtime.MutableState
import network.dto.PropertyContactMatchItemDto

/**
 * A click on one item, as its caller builds it: kind 16 (app/sheet CustomerSheetContent, a card of the property's
 * suggested contacts) takes the contact's customerId out of the selection [state] when it is in, else puts it in.
 */
class ItemCallbacks(val item: Any?, val kind: Int, val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            16 -> {
                val selection = state as MutableState<Any?>
                val id = (item as PropertyContactMatchItemDto).customerId
                val current = selection.value as Set<Any?>
                selection.value = if (current.contains(id)) current - id else current + id
            }
        }
    }
}
