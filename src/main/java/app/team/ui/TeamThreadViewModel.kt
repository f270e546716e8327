/*
 * Keeps advisor detail state in a mutable flow that the load and deactivate helpers update
 * directly, and exposes it read-only as state.
 */
package app.team.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeamThreadViewModel(
    val repository: TeamRepository,
) : ViewModel() {
    /**
     * Starts with no detail and isLoading true, so the first load keeps showing progress.
     */
    val mutableState = MutableStateFlow(
        AgencyAdvisorDetailUiState(
            detail = null,
            isLoading = true,
            error = null,
        )
    )

    val state: StateFlow<AgencyAdvisorDetailUiState> = mutableState.asStateFlow()

    /**
     * Each call launches a separate coroutine in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun loadThread(advisorId: Long) {
        viewModelScope.launch {
            loadThreadCoroutine(this@TeamThreadViewModel, advisorId)
        }
    }
}
