package app.license.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.DashboardRepository
import app.api.ErrorDetails
import app.api.Success
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model of Hilt key d4.s (ComponentProvider 50): the signed-in user from the session and
 * the dashboard with its licence; the screens of this package call it MainViewModel next to the
 * profile screen's MainViewModel.
 */
class MainViewModel2(
    private val sessionStore: SessionStore,
    internal val dashboardRepository: DashboardRepository,
) : ViewModel() {
    internal val readOnlyUiState = MutableStateFlow(MainUiState())

    val uiState: StateFlow<MainUiState> = readOnlyUiState.asStateFlow()

    init {
        viewModelScope.launch { sessionStore.session.collect { user -> readOnlyUiState.update { it.copy(user = user) } } }
        refreshAll()
    }

    /** Loads the dashboard again; its licence is what the licence label shows. */
    fun refreshAll() {
        viewModelScope.launch {
            readOnlyUiState.update { it.copy(loading = true) }
            when (val result = dashboardRepository.fetch()) {
                is Success -> readOnlyUiState.update {
                    it.copy(dashboard = DashboardSnapshot(result.data, System.currentTimeMillis()), loginLabel = result.data.license, loading = false,
                        history = listOf(stamp() + " · ok") + it.history)
                }
                is ErrorDetails -> readOnlyUiState.update { it.copy(loading = false, ranking = result.message, history = listOf(stamp() + " · " + result.message) + it.history) }
            }
        }
    }

    private fun stamp(): String = java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.ROOT).format(java.util.Date())

    /** The settings home's "Deep links": the app's links (app.navigation.DeepLinks) shown as a message. */
    fun showDeepLinks() {
        readOnlyUiState.update { it.copy(item = DEEP_LINK_ROUTES.joinToString(" · ") { r -> app.navigation.DeepLinks.SCHEME + "://" + r }) }
    }

    /** The settings home's "Routes": the given routes of the navigation graph shown as a message. */
    fun showRoutes(routes: List<String>) {
        readOnlyUiState.update { it.copy(ranking = routes.joinToString(" · ")) }
    }

    /** "Reset settings": the screen's state goes back to its start (the user kept) and the dashboard loads again. */
    fun resetSettings() {
        readOnlyUiState.update { MainUiState(user = it.user) }
        refreshAll()
    }

    /** The shown message goes; the next one can show. */
    fun onMessageShown() {
        readOnlyUiState.update { if (it.item != null) it.copy(item = null) else it.copy(ranking = null) }
    }

    companion object {
        /** The first segments DeepLinks.parse accepts. */
        val DEEP_LINK_ROUTES = listOf("home", "crm", "filing", "extract", "cloud-extract", "tools", "create", "support", "calendar", "notifications", "settings", "more", "plans")
    }
}
