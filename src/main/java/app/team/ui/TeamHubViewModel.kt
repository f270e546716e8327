package app.team.ui

import app.api.TeamRepository
import app.flow.SessionStore
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TeamHubViewModel(
    val repository: TeamRepository,
    sessionStore: SessionStore
) : androidx.lifecycle.ViewModel() {

    /**
     * Starts with an empty user name and the loading flag set; the two coroutines in init fill in
     * the rest.
     */
    val mutableState: kotlinx.coroutines.flow.MutableStateFlow<TeamHubUiState> = kotlinx.coroutines.flow.MutableStateFlow(
        TeamHubUiState(
            userName = "",
            home = null,
            notifications = emptyList(),
            isLoading = true,
            isRefreshing = false,
            webBridgeUrl = null,
            error = null,
            successMessage = null
        )
    )

    val state: kotlinx.coroutines.flow.StateFlow<TeamHubUiState> = mutableState.asStateFlow()

    init {
        // Both run in viewModelScope with the default context and start.
        this.viewModelScope.launch {
            RefreshCoroutine(
                sessionStore,
                this@TeamHubViewModel,
            )()
        }
        // Launched after the refresh job, but both run concurrently; neither waits for the other.
        this.viewModelScope.launch {
            refreshSession(
                showLoading = true,
            )
        }
    }

    /** Pull to refresh: reloads the hub without the full loader. */
    fun refresh() {
        viewModelScope.launch { refreshSession(showLoading = false) }
    }

    /** Asks for the team workspace link; the screen opens it once it is in the state. */
    fun openTeamDesk() {
        viewModelScope.launch { loadTeamState() }
    }

    fun reset() {
        // Compare-and-set loop: retries until no concurrent update slipped in between the read and
        // the write.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(
                current,
                current.copy(
                    successMessage = null,
                    error = null
                )
            )
        )
    }
}
