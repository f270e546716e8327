/*
 * A one-argument callback that writes FilingDetailViewModel's state, with kind fixing how the
 * argument is read.
 */
package app.filing

import kotlinx.coroutines.flow.update
import network.dto.ContactDto

// ───────────────────────── Action Handler ─────────────────────────

class FilingActionHandler(
    private val viewModel: FilingDetailViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a picked contact closes the picker and opens a blank note dialog for it.
                val contact = value as ContactDto
                viewModel._state.update {
                    it.copy(
                        contactPickerVisible = false,
                        noteDialogVisible = true,
                        note = "",
                        selectedContactId = contact.id,
                    )
                }
            }
            else -> {
                // Every other kind takes a DetailSection and shows that section.
                val section = value as DetailSection
                viewModel._state.update { it.copy(section = section) }
            }
        }
    }
}
