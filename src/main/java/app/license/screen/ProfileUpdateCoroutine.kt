/*
 * Reloads everything the profile screen shows: the licence, the unread count, the profile, the
 * notification settings and the stored user id. Each result is written into the UI state as it
 * arrives, the steps run one after another, and a failed step does not stop the later ones.
 */
package app.license.screen

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.updateProfile() {
    // The full loader shows only on the first load, and once a user exists the refresh indicator
    // is used instead.
    _uiState.update { it.copy(loading = it.user == null, refreshing = it.user != null, error = null) }
    // Refreshes the licence before the reads below so they see current data.
    licenseRepository.refresh()
    val dashboardResult = dashboardRepository.loadDashboard()
    // A failed dashboard load is ignored and leaves the earlier unread count in place.
    if (dashboardResult is Success) {
        _uiState.update { it.copy(unreadCount = dashboardResult.data.notificationsUnread) }
    }
    when (val profileResult = settingsRepository.getProfile()) {
        is Success -> _uiState.update {
            it.copy(
                user = profileResult.data,
                fullName = profileResult.data.fullName,
                phone = profileResult.data.phone.orEmpty()
            )
        }
        is ErrorDetails -> _uiState.update { it.copy(error = profileResult.message) }
    }
    when (val settingsResult = settingsRepository.getSettings()) {
        is Success -> _uiState.update { it.copy(notificationPrefs = settingsResult.data) }
        // Keep an earlier error instead of overwriting it.
        is ErrorDetails -> if (_uiState.value.error == null) {
            _uiState.update { it.copy(error = settingsResult.message) }
        }
    }
    _uiState.update { it.copy(userId = sessionStore.getUserId().orEmpty()) }
    _uiState.update { it.copy(loading = false, refreshing = false) }
}
