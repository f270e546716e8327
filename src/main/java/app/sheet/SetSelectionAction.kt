package app.sheet

import androidx.compose.runtime.MutableState
import app.deal.components.DealComponents
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyMatchDto

// Takes the given items out of the selection when [add] is set, otherwise puts them in.
class SetSelectionAction(
    val add: Boolean,
    val items: List<Any>,
    val state: MutableState<Set<Any?>>,
    val mode: Int
) : () -> Unit {
    /**
     * The [add] flag reads inverted: true removes, false inserts; in mode 0 ids come from
     * DealComponents.selectionKey of a property match, otherwise a contact match's customerId.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                val current = state.value
                // Every item is cast; a list mixing other types throws ClassCastException.
                val ids = items.map { DealComponents.selectionKey(it as PropertyMatchDto) }.toSet()
                state.value = if (add) current - ids else current + ids
            }
            else -> {
                // Here add clears the whole selection and otherwise replaces it with exactly these
                // items' customer ids, rather than merging.
                state.value = if (add) emptySet() else items.map { (it as PropertyContactMatchItemDto).customerId }.toSet()
            }
        }
    }
}
