/*
 * Saves notification preferences and stores the copy the server returns. savingSettings is cleared
 * on success and on failure, and a failure also sets the error text.
 */
package app.license.screen

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.NotificationPrefsDto

internal suspend fun MainViewModel.saveSettings(prefs: NotificationPrefsDto) {
    when (val result = settingsRepository.saveSettings(prefs)) {
        is Success -> _uiState.update { it.copy(notificationPrefs = result.data, savingSettings = false) }
        is ErrorDetails -> _uiState.update { it.copy(savingSettings = false, error = result.message) }
    }
}
