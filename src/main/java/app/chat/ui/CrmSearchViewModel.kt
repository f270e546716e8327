/*
 * Keeps contact picker state in a MutableStateFlow exposed read-only as state, holds global search
 * groups in a second flow, and starts loading when the view model is built.
 */
package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CrmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CrmSearchViewModel(val crmRepository: CrmRepository) : ViewModel() {
    val _state = MutableStateFlow(ContactPickerUiState(emptyList(), "", false, null))
    val state = _state.asStateFlow()
    /** The global search's groups (ApiService.searchGlobal) for the same query; app/navigation/GlobalSearchTargets loads them. */
    val globalState = MutableStateFlow(network.dto.GlobalSearchData())
    init {
        // The query is read once here, so this load uses only the initial state's query.
        val query = _state.value.query
        viewModelScope.launch { loadDashboard(query) }
    }
}
