/*
 * Saves a reminder from the edit form in the passed state snapshot, updating it when editTarget is
 * set and otherwise creating one for contactId. Success resets the form and reloads, and failure
 * keeps the form and stores the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ReminderPatchRequest

internal suspend fun ContactDetailViewModel.saveEntryContinuation(entry: ContactDetailUiState, title: String, body: String) {
    _state.update { it.copy(saving = true) }
    val response = entry.editTarget?.let { crmRepository.updateEntry(it, ReminderPatchRequest(title = title, recurrence = entry.editText, note = body, dueAt = entry.editNote)) } ?: crmRepository.createEntry(contactId, title, body, entry.editText, entry.editNote)
    // The success message chooses between create and edit from the passed snapshot, not from the
    // updated state.
    when (response) {
        is Success -> { _state.update { it.copy(saving = false, message = if (entry.editTarget == null) "یادآور ثبت شد" else "یادآور ویرایش شد", isEditing = false, editTarget = null, editTitle = "", editText = "", editNote = "") }; reload() }
        is ErrorDetails -> _state.update { it.copy(saving = false, error = response.message) }
    }
}
