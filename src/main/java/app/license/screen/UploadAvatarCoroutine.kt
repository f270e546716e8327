/*
 * Compresses the chosen image, uploads it as avatar.jpg and stores the returned user, clearing
 * avatarLoading on every path.
 */
package app.license.screen

import android.net.Uri
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun MainViewModel.uploadAvatar(avatarUri: Uri) {
    _uiState.update { it.copy(avatarLoading = true, error = null) }
    // If the image cannot be read, the upload is skipped and a fixed error message is shown
    // instead.
    val bytes = compressAvatar(avatarUri) ?: run {
        _uiState.update { it.copy(avatarLoading = false, error = "خواندن تصویر ناموفق بود") }
        return
    }
    when (val result = settingsRepository.uploadAvatar(bytes, "avatar.jpg")) {
        is Success -> _uiState.update {
            it.copy(user = result.data, avatarLoading = false, message = "عکس پروفایل ذخیره شد")
        }
        is ErrorDetails -> _uiState.update { it.copy(avatarLoading = false, error = result.message) }
    }
}
