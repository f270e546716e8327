/*
 * Screen state snapshot: templates, loading and refresh flags, error text and pending copy
 * confirmation.
 */
package app.messagetemplates

import network.dto.MessageTemplateDto

data class MessageTemplatesUiState(
    val templates: List<MessageTemplateDto>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val copiedMessage: String?,
)
