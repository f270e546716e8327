/*
 * Transfers or assigns the contact to a team member depending on assignMode, marking saving
 * meanwhile. Success closes the assign dialog and reloads, and failure stores the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun ContactDetailViewModel.transferEntryContinuation(entry: ContactDetailUiState, memberId: Long) {
    _state.update { it.copy(saving = true, error = null) }
    // Only a "transfer" sends a note, and a blank editNote is sent as null.
    val response = if (entry.assignMode == "transfer") teamRepository.transferLead(contactId, memberId, entry.editNote.takeIf { it.isNotBlank() }) else teamRepository.assignContact(contactId, memberId)
    when (response) {
        is Success -> { _state.update { it.copy(saving = false, message = if (entry.assignMode == "transfer") "پرونده منتقل شد" else "مخاطب تخصیص داده شد", showAssignDialog = false) }; reload() }
        is ErrorDetails -> _state.update { it.copy(saving = false, error = response.message) }
    }
}
