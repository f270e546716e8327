/*
 * Asks the repository for contact suggestions for the given matched customers and writes the
 * outcome into the host view model's state. Each state change is a read-copy-compareAndSet loop,
 * so a concurrent writer's update is not overwritten. The searching flag is set first, then the
 * suggestion call runs, and the result goes either to a share or to the raw response, or to an
 * error message. Only a success refreshes the host.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import app.util.buildShareText
import network.dto.ContactSuggestionItemDto
import network.dto.PropertyContactMatchItemDto

internal class SuggestCustomersJob(
    private val host: PropertyDetailViewModel,
    private val ids: List<PropertyContactMatchItemDto>,
    private val query: String?,
) {
    suspend fun run() {
        // If another writer changes the state between the read and compareAndSet, the swap fails
        // and the loop rereads. Any earlier error is cleared here.
        do {
            val current = host.state.value
        } while (
            !host.state.compareAndSet(
                current,
                current.copy(
                    isSuggestSearching = true,
                    error = null
                )
            )
        )

        when (
            val result = host.repository.suggestContacts(
                host.propertyId,
                ids.map { it.customerId },
                null
            )
        ) {
            is Success -> {
                val response = result.data
                val firstSuggestion = response.suggestions.firstOrNull()
                // With exactly one id, the suggestion matching that customer wins. For example,
                // with ids [7] and suggestions for 3 and 7, customer 7 is picked. With no match it
                // falls back to the first suggestion, and with no suggestions it is null.
                val selectedSuggestion = if (ids.size == 1) {
                    val contactId = ids.first().customerId
                    response.suggestions.firstOrNull { it.customerId == contactId } ?: firstSuggestion
                } else {
                    firstSuggestion
                }
                // A blank text becomes null, which rules out a pending share below.
                val shareText = buildShareText(
                    selectedSuggestion ?: ContactSuggestionItemDto(),
                    response.whatsappText
                ).takeIf { it.isNotBlank() }
                do {
                    val current = host.state.value
                    // The raw response is only kept when there is nothing to share.
                    val suggestResult = if (query == null || shareText == null || selectedSuggestion == null) response else null
                    // The platform falls back to the first id's phone when the chosen suggestion
                    // has none.
                    val pendingShare = if (query != null && shareText != null && selectedSuggestion != null) {
                        PendingSocialShare(
                            query = query,
                            title = shareText,
                            platform = selectedSuggestion.phone ?: ids.firstOrNull()?.phone,
                            sourceLabel = selectedSuggestion.socialLinks
                        )
                    } else {
                        null
                    }
                } while (
                    !host.state.compareAndSet(
                        current,
                        current.copy(
                            isSuggestSearching = false,
                            message = "${response.suggestedCount} مشتری پیشنهاد شد",
                            suggestionViewer = null,
                            suggestResult = suggestResult,
                            pendingShare = pendingShare
                        )
                    )
                )
                // This runs only after the success state has been committed.
                host.refresh()
            }

            is ErrorDetails -> {
                // Other fields, such as pendingShare, keep their earlier values on failure.
                do {
                    val current = host.state.value
                } while (
                    !host.state.compareAndSet(
                        current,
                        current.copy(
                            error = result.message,
                            isSuggestSearching = false
                        )
                    )
                )
            }
        }
    }
}
