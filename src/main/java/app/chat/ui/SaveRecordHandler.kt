package app.chat.ui

import app.api.RepositoryResult
import kotlinx.coroutines.flow.update
import network.dto.ContactDto

class SaveRecordHandler(
    private val owner: ContactDetailViewModel,
    private val items: List<CrmStructuredContact>,
    private val token: String,
    private val title: String?,
    private val source: ContactDto?,
) {
    suspend fun save() {
        // Any earlier error is cleared when saving starts, so a stale failure never shows beside a
        // new attempt.
        owner.uiState.update { it.copy(isSaving = true, error = null) }
        when (val result = owner.crmRepository.saveRecords(owner.contactId, items, token)) {
            is RepositoryResult.Success -> {
                val contact = result.value
                // Blank text counts as absent, so no share is offered with an empty message.
                val whatsappText = contact.whatsappText?.takeIf { it.isNotBlank() }
                // A successful save also closes the suggest dialog, empties the note and leaves
                // selection mode.
                owner.uiState.update {
                    it.copy(
                        isSaving = false,
                        message = "${contact.suggestedCount} ملک پیشنهاد شد",
                        // A share is only offered when both a title and a non-blank text are available
                        pendingSocialShare = if (title != null && whatsappText != null) {
                            PendingSocialShare(title, whatsappText, source?.phone, source?.socialLinks.orEmpty())
                        } else {
                            null
                        },
                        isSuggestDialogOpen = false,
                        suggestNote = "",
                        isSelectingProperties = false,
                    )
                }
                // The contact is reloaded only after the state update, so the saving flag and
                // message are already set when the reload begins.
                owner.loadContact()
            }
            is RepositoryResult.ErrorDetails -> owner.uiState.update { it.copy(isSaving = false, error = result.message) }
        }
    }
}
