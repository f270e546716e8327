package app.chat.ui

/**
 * The defaults give the initial state: no contacts, an empty query, not loading and no error.
 */
data class ContactPickerUiState(
    val contacts: List<ContactState> = emptyList(),
    val query: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
)
