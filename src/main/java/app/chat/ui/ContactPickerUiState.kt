package app.chat.ui

import network.dto.ContactDto

/**
 * Immutable state for a contact picker screen, where every field defaults to empty, idle and
 * error-free.
 */
data class ContactPickerUiState(
    val contacts: List<ContactDto> = emptyList(),
    val query: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
)
