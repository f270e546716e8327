package app.license.screen

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.updateProfile() {
    // Shows the full loading state only on the first load; once a user exists the screen refreshes
    // in place. Any previous error is cleared.
    uiState.update { it.copy(loading = it.user == null, refreshing = it.user != null, error = null) }
    // Refreshes the profile before the reads below so they see current data.
    profileRepository.refresh()
    val dashboardResult = dashboardRepository.loadDashboard()
    // A failed dashboard load is ignored and keeps the last unread count.
    if (dashboardResult is Success) {
        uiState.update { it.copy(unreadCount = dashboardResult.value.unreadCount) }
    }
    when (val profileResult = settingsRepository.getProfile()) {
        is Success -> uiState.update {
            it.copy(
                user = profileResult.value,
                fullName = profileResult.value.fullName,
                phone = profileResult.value.phone.orEmpty()
            )
        }
        is ErrorDetails -> uiState.update { it.copy(error = profileResult.message) }
    }
    when (val settingsResult = settingsRepository.getSettings()) {
        is Success -> uiState.update { it.copy(notificationPrefs = settingsResult.value) }
        // Keep an earlier error instead of overwriting it.
        is ErrorDetails -> if (uiState.value.error == null) {
            uiState.update { it.copy(error = settingsResult.message) }
        }
    }
    uiState.update { it.copy(userId = sessionStore.getUserId().orEmpty()) }
    // Both flags are cleared at the end whether or not the loads above failed.
    uiState.update { it.copy(loading = false, refreshing = false) }
}
