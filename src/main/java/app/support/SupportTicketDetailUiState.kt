package app.support

import network.dto.SupportTicketDto

/**
 * Immutable state snapshot for the ticket detail screen.
 *
 * Fields:
 * - ticket: detail payload, or null while none is loaded.
 * - replyText: current text of the reply composer.
 * - selectedAttachmentName: display name of the chosen attachment.
 * - isLoading: initial detail load is in flight.
 * - isRefreshing: a refresh is in flight.
 * - isSubmitting: a close or reopen request is in flight.
 * - error: error message, or null.
 * - successMessage: success message, or null.
 * - scrollToLatest: incremented to trigger a scroll.
 */
data class SupportTicketDetailUiState(
    val ticket: SupportTicketDto? = null,
    val replyText: String = "",
    val selectedAttachmentName: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSubmitting: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val scrollToLatest: Int = 0
)
