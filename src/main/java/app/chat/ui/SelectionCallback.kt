/*
 * Acts as a callback that writes a picked item into two shared states. Kind 0 treats the item as a
 * filter, setting the selected state to false and the detail state to the filter. Any other kind
 * stores an ownership type as the selection and clears the detail.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.crm.propertymap.OwnershipType
import app.sheet.FilterType

class SelectionCallback(
    val selectedState: MutableState<Any?>,
    val detailState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {
    public override fun invoke(item: Any?): Unit {
        when (kind) {
            0 -> {
                val filter = item as FilterType
                selectedState.value = false
                detailState.value = filter
            }
            else -> {
                val ownership = item as OwnershipType
                selectedState.value = ownership
                detailState.value = null
            }
        }
    }
}
