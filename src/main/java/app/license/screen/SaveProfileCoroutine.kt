/*
 * Sends the edited name and phone from the given state to the settings repository. Success
 * replaces the user, leaves edit mode and shows a fixed message, and failure shows the error.
 */
package app.license.screen

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.saveProfile(profile: ScreenState) {
    _uiState.update { it.copy(saving = true, error = null) }
    when (val result = settingsRepository.updateProfile(profile.fullName, profile.phone)) {
        is Success -> _uiState.update {
            it.copy(user = result.data, saving = false, editingProfile = false, message = "پروفایل ذخیره شد")
        }
        is ErrorDetails -> _uiState.update { it.copy(saving = false, error = result.message) }
    }
}
