/*
 * Removes the profile picture through the settings repository, showing avatarLoading while it
 * runs. On success it stores the returned user with a fixed message, and on failure it stores the
 * error text.
 */
package app.license.screen

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.deleteProfile() {
    _uiState.update { it.copy(avatarLoading = true, error = null) }
    when (val result = settingsRepository.deleteProfile()) {
        is Success -> _uiState.update {
            it.copy(user = result.data, avatarLoading = false, message = "عکس پروفایل حذف شد")
        }
        is ErrorDetails -> _uiState.update { it.copy(avatarLoading = false, error = result.message) }
    }
}
