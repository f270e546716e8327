/*
 * Marks the UI as logging out, waits for the repository logout, and then runs the callback. If
 * logout throws, the callback is skipped and isLoggingOut stays true.
 */
package app.privonix

import app.api.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun PrivoNixLogoutTask(
    uiState: MutableStateFlow<PrivoNixUiState>,
    repository: AuthRepository,
    onLoggedOut: () -> Unit,
) {
    uiState.update { state -> state.copy(isLoggingOut = true) }
    repository.logout()
    onLoggedOut()
}
