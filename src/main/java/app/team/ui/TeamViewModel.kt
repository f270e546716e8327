package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AgencyAdvisorDto

/**
 * Seat screen model; data loading is done by package-level functions that write its state.
 */
class TeamViewModel(
    internal val repository: TeamRepository,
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

    /** A seat row's تخصیص ([app.contract.PanelRenderer] 23): the first free licence of the payload goes to [advisor]. */
    fun assignSeat(advisor: AgencyAdvisorDto) {
        viewModelScope.launch { assignTask(this@TeamViewModel, state.value.payload?.availableLicenses?.firstOrNull()?.id ?: 0L, advisor) }
    }

    /** A seat row's آزادسازی ([app.contract.PanelRenderer] 23): the advisor's licence is released. */
    fun releaseSeat(advisor: AgencyAdvisorDto) {
        viewModelScope.launch { unassignTask(this@TeamViewModel, advisor.licenseId ?: 0L) }
    }

    fun clearMessage() {
        state.update { it.copy(error = null, successMessage = null) }
    }

}
