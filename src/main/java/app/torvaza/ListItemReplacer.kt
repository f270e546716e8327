package app.torvaza

import app.filing.AdDetails

/**
 * Replaces the item at [index] in the state's list with the updated text
 * and passes the new state to [onUpdate].
 */
class ListItemReplacer(
    val index: Int,
    val state: AdDetails,
    val onUpdate: (AdDetails) -> Unit,
) : (String) -> Unit {
    /**
     * Works on a copy, so state itself is never changed; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(updated: String) {
        val list = state.images.toMutableList()
        list[index] = updated
        val next = state.copy(images = list)
        onUpdate(next)
    }
}
