/*
 * Keeps the hub's state in one MutableStateFlow that screens read through uiState. refresh merges
 * the current session with the dashboard and team counts, onSessionChanged either refreshes or
 * resets, and logout hands sign-out to PrivoNixLogoutTask. Every coroutine runs in viewModelScope
 * and is cancelled when the view model is cleared.
 */
package app.privonix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamRepository
import app.api.AuthRepository
import app.api.DashboardRepository
import app.api.Success
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The More hub's view model (Hilt key V3.s, ComponentProvider 35): the signed-in user's name, the
 * unread notification and team counts, and sign-out.
 */
class PrivoNixViewModel(
    private val sessionStore: SessionStore,
    private val authRepository: AuthRepository,
    private val dashboardRepository: DashboardRepository,
    private val teamRepository: TeamRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(PrivoNixUiState())
    val uiState: StateFlow<PrivoNixUiState> = _uiState.asStateFlow()

    init {
        // This starts once per instance, at construction, with the session store and this view
        // model.
        viewModelScope.launch { PrivoNixLaunchedTask(sessionStore, this@PrivoNixViewModel) }
    }

    /** A signed-in session reloads the hub; a signed-out one empties it. */
    fun onSessionChanged(session: Boolean) {
        if (session) refresh() else _uiState.value = PrivoNixUiState()
    }

    fun refresh() {
        // Each call launches its own coroutine and calls are not merged, so the last one to finish
        // writes last.
        viewModelScope.launch {
            _uiState.update { it.copy(isRefreshing = true) }
            // first() takes the session's current value and stops collecting, and a null user
            // yields an empty name.
            val user = sessionStore.session.first()
            val dashboard = dashboardRepository.fetchDashboard()
            val team = teamRepository.getUnread()
            // A failed count keeps the one shown before.
            _uiState.update {
                // update applies copy to the latest state, so a failed call keeps the count held
                // at write time. A badge of 4 with a failed dashboard stays 4, while a successful
                // team call with total 2 sets 2.
                it.copy(
                    userName = user?.fullName.orEmpty(),
                    notificationBadgeCount = if (dashboard is Success) dashboard.data.notificationsUnread else it.notificationBadgeCount,
                    teamUnreadCount = if (team is Success) team.data.total else it.teamUnreadCount,
                    isRefreshing = false,
                )
            }
        }
    }

    fun logout(onLoggedOut: () -> Unit) {
        // The task gets the mutable flow itself rather than the read-only uiState, along with the
        // callback.
        viewModelScope.launch { PrivoNixLogoutTask(_uiState, authRepository, onLoggedOut) }
    }
}
