/*
 * Keeps one screen state for the user's profile and notification settings in step with several
 * sources. The init block starts collectors on the session, the current user, that user paired
 * with the stored app config, and the repository's settings. Each collector writes into the same
 * MutableStateFlow through update, so the latest write to a field wins. refresh loads the profile
 * and then the notification settings. updateSettings shows a change before saving it, and
 * setEditingProfile fills the edit fields.
 */
package app.license.screen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import app.api.DashboardRepository
import app.api.LicenseRepository
import app.api.ProfileRepository
import app.config.AppConfig
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.dashboard.DataLoadContinuation
import app.dispatch.StateUpdater
import network.dto.UserDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.NotificationPrefsDto

class MainViewModel(
    private val authRepository: AuthRepository,
    internal val settingsRepository: ProfileRepository,
    internal val licenseRepository: LicenseRepository,
    internal val dashboardRepository: DashboardRepository,
    internal val sessionStore: SessionStore,
    internal val appContext: Context,
) : ViewModel() {

    /**
     * The state is written only through update, so the concurrent collectors don't drop each
     * other's changes. It is internal, so code in the same module that is handed this view model
     * can write it as well.
     */
    internal val _uiState = MutableStateFlow(
        ScreenState(
            null,
            AppConfig(),
            NotificationPrefsDto(8, true, true, true, true, true, true, true, true),
            true,
            false,
            false,
            false,
            false,
            false,
            "",
            "",
            "",
            null,
            null,
            0
        )
    )
    /**
     * A read-only view for observers; all writes go through _uiState.
     */
    val uiState: StateFlow<ScreenState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A null session ends loading and drops the user. Every non-null emission, including
            // each later change, starts a fresh load.
            sessionStore.session.collect { session ->
                if (session == null) {
                    _uiState.update { it.copy(user = null, loading = false) }
                } else {
                    refresh()
                }
            }
        }
        viewModelScope.launch {
            // Shares user with refresh, so whichever of the two writes last decides state.user.
            authRepository.currentUser.collect { user ->
                _uiState.update { it.copy(user = user) }
            }
        }
        viewModelScope.launch {
            // The user with the stored app settings, paired by the first commit's DataLoadContinuation and written by
            // StateUpdater 8 (userName, agencyName, config, orgEnabled).
            @Suppress("UNCHECKED_CAST")
            combine(authRepository.currentUser, sessionStore.appConfig, DataLoadContinuation(3, null) as suspend (UserDto?, AppConfig) -> Pair<UserDto?, AppConfig>)
                .collect(StateUpdater(8, this@MainViewModel))
        }
        // The repository's settings and its sync status (the first commit's RefreshCoroutine): each change lands in the state.
        viewModelScope.launch { RefreshCoroutine(this@MainViewModel).invoke(this) }
        // Starts a load right away, whether or not the session collector has emitted yet.
        refresh()
    }

    fun clearMessages() {
        // Clears both error and message and leaves the loading and saving flags as they are.
        _uiState.update { it.copy(error = null, message = null) }
    }

    fun refresh() {
        viewModelScope.launch {
            // Clears any earlier error before the load; message is left as it is.
            _uiState.update { it.copy(loading = true, error = null) }

            // The two calls run one after the other. If either throws, neither result is applied
            // and only loading and error change.
            runCatching {
                val user = settingsRepository.profile()
                val notifications = settingsRepository.notificationSettings()
                user to notifications
            }.onSuccess { (user, notifications) ->
                _uiState.update {
                    it.copy(
                        user = user,
                        notificationPrefs = notifications,
                        loading = false,
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(
                        loading = false,
                        error = error.message,
                    )
                }
            }
        }
    }

    // Prefills the edit fields from the current user, falling back to what is already entered.
    fun setEditingProfile(editing: Boolean) {
        // fullName falls back only when the user or its name is null. phone also falls back when
        // blank, so a user phone of "" keeps an already entered value.
        _uiState.update {
            val user = it.user
            it.copy(
                editingProfile = editing,
                fullName = user?.fullName ?: it.fullName,
                phone = user?.phone.orEmpty().ifBlank { it.phone },
            )
        }
    }

    fun updateSettings(transform: (NotificationPrefsDto) -> NotificationPrefsDto) {
        // The transform runs once on the prefs read here, and its result is shown at once, before
        // the save finishes.
        val updated = transform(_uiState.value.notificationPrefs)
        _uiState.update { current ->
            current.copy(
                notificationPrefs = updated,
                saving = true
            )
        }
        viewModelScope.launch {
            runCatching {
                settingsRepository.updateNotificationSettings(updated)
            }.onSuccess {
                _uiState.update { it.copy(saving = false) }
            }.onFailure { error ->
                _uiState.update {
                    // The transformed prefs stay in the state; only saving and error change.
                    it.copy(
                        saving = false,
                        error = error.message,
                    )
                }
            }
        }
    }

    /** The settings as the repository last read or saved them; the state is refreshing while a manual sync runs. */
    fun onSettingsLoaded(settings: NotificationPrefsDto, syncStatus: app.api.SyncStatus) {
        // refreshing is true only for Syncing, so any other status clears it.
        _uiState.update { it.copy(notificationPrefs = settings, refreshing = syncStatus == app.api.SyncStatus.Syncing) }
    }
}
