package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository3
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The team's lead inbox: loads the leads of the current filter, then the members to assign them to.
 */
class SearchViewModel(val repository: ApiRepository3) : ViewModel() {
    val state = MutableStateFlow(LeadInboxUiState())

    init {
        refresh(true)
    }

    fun refresh(showLoading: Boolean) {
        viewModelScope.launch {
            state.update { it.copy(isLoading = showLoading, error = null) }
            when (val result = repository.fetchTickets(state.value.filter)) {
                is Success -> state.update { it.copy(leads = result.data.leads, isLoading = false) }
                is ErrorDetails -> state.update { it.copy(isLoading = false, error = result.message) }
            }
            refreshMembers(System.currentTimeMillis())
        }
    }

    fun clearErrors() {
        state.update { it.copy(error = null, successMessage = null) }
    }
}
