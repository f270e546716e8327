package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ItemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ListingDto

/** State of the filing search screen: the query and the listings it found. */
data class FilingQueryState(
    val query: String = "",
    val listings: List<ListingDto> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * The filing search screen (ComposeUi.FilingScreen, ComponentProvider case 31): searches the
 * listings of all the user's datasets by text.
 */
class FilingViewModel(
    val repository: ItemRepository,
) : ViewModel() {
    val stateFlow = MutableStateFlow(FilingQueryState())

    /** Stores the query and searches for it; a blank query clears the results. */
    fun search(query: String) {
        stateFlow.update { it.copy(query = query) }
        if (query.isBlank()) {
            stateFlow.update { it.copy(listings = emptyList(), isLoading = false, error = null) }
            return
        }
        // The first commit's FetchItemAction: the listings found for the query, or the error.
        viewModelScope.launch { FetchItemAction(this@FilingViewModel, query).run() }
    }
}
