package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.EntryPayload

/**
 * On success the editor is closed and its fields are reset before the contact reloads.
 */
internal suspend fun ContactDetailViewModel.saveEntryContinuation(entry: ActivityEditorState, title: String, body: String) {
    _uiState.update { it.copy(isSaving = true) }
    // A non-null entry id updates the existing entry; a null id creates a new one for this
    // contact.
    val response = entry.id?.let { crmRepository.updateEntry(it, EntryPayload(title = title, status = entry.subtitle, body = body, followUpAt = entry.category)) } ?: crmRepository.createEntry(contactId, title, body, entry.subtitle, entry.category)
    when (response) {
        is Success -> { _uiState.update { it.copy(isSaving = false, message = if (entry.id == null) "یادآور ثبت شد" else "یادآور ویرایش شد", showEditor = false, id = null, editorText = "", subtitle = "", category = "") }; loadContact() }
        is ErrorDetails -> _uiState.update { it.copy(isSaving = false, error = response.message) }
    }
}
