package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository3
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Seat screen model; data loading is done by package-level functions that write its state.
 */
class TeamViewModel(
    internal val repository: ApiRepository3,
) : ViewModel() {
    internal val state = MutableStateFlow(AgencySeatsUiState())
    val stateFlow: StateFlow<AgencySeatsUiState> = state.asStateFlow()

    init {
        // refresh=true with no payload yet shows the full loader on first open.
        viewModelScope.launch { refreshTeam(this@TeamViewModel, refresh = true) }
    }

    /**
     * Clears the assignment target and closes the assignment dialog together.
     */
    fun clearPendingAction() {
        state.update { it.copy(assignTarget = null, showAssign = false) }
    }

    /** Reloads the seats; showLoading shows the full loader while there is nothing yet. */
    suspend fun refresh(showLoading: Boolean) = refreshTeam(this, refresh = showLoading)

    fun clearMessage() {
        state.update { it.copy(error = null, successMessage = null) }
    }

}
