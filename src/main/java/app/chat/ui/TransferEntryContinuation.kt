package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * The success message follows the same mode check, and the contact reloads only after a success.
 */
internal suspend fun ContactDetailViewModel.transferEntryContinuation(entry: ActivityEditorState, entryId: Long) {
    _uiState.update { it.copy(isSaving = true, error = null) }
    // In transfer mode a blank recipient is passed as null; any other mode assigns the entry
    // instead.
    val response = if (entry.mode == "transfer") teamRepository.transferEntry(contactId, entryId, entry.recipient.takeIf { it.isNotBlank() }) else teamRepository.assignEntry(contactId, entryId)
    when (response) {
        is Success -> { _uiState.update { it.copy(isSaving = false, message = if (entry.mode == "transfer") "پرونده منتقل شد" else "مخاطب تخصیص داده شد", showTransferDialog = false) }; loadContact() }
        is ErrorDetails -> _uiState.update { it.copy(isSaving = false, error = response.message) }
    }
}
