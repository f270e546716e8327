/*
 * Saves the given property matches for the owner's contact using the token. On success it shows
 * the suggested count, closes and resets the suggest dialog, may queue a social share, then
 * reloads the owner. On failure it stores the error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ContactDto
import network.dto.PropertyMatchDto

class SaveRecordHandler(
    private val owner: ContactDetailViewModel,
    private val items: List<PropertyMatchDto>,
    private val token: String,
    private val title: String?,
    private val source: ContactDto?,
) {
    suspend fun save() {
        // Clearing error here keeps an old error from showing during a new save.
        owner._state.update { it.copy(saving = true, error = null) }
        when (val result = owner.crmRepository.saveRecords(owner.contactId, items, token)) {
            is Success -> {
                val contact = result.data
                // Blank text is treated as absent, so no share is queued for it.
                val whatsappText = contact.whatsappText?.takeIf { it.isNotBlank() }
                owner._state.update {
                    it.copy(
                        saving = false,
                        message = "${contact.suggestedCount} ملک پیشنهاد شد",
                        // A share is only offered when both a title and a non-blank text are available
                        pendingSocialShare = if (title != null && whatsappText != null) {
                            // A null source gives a null phone and an empty link list.
                            PendingSocialShare(title, whatsappText, source?.phone, source?.socialLinks.orEmpty())
                        } else {
                            null
                        },
                        isSuggestDialogOpen = false,
                        suggestNote = "",
                        expanded = false,
                    )
                }
                // Reload runs only on success, after the state update.
                owner.reload()
            }
            is ErrorDetails -> owner._state.update { it.copy(saving = false, error = result.message) }
        }
    }
}
