/*
 * Runs one login attempt through the view model's repository and mirrors its progress in the
 * shared uiState. Loading is cleared on either outcome; onSuccess runs only on Success, and the
 * error message is stored otherwise.
 */
package app.auth

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * Marks the state as loading, logs in with the request's credentials and records the outcome.
 */
class LicenseCheckJob(
    private val viewModel: AuthViewModel,
    private val request: LoginState,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        // Clearing error here stops a message from an earlier failed attempt from showing during
        // the new one.
        viewModel.uiState.update { it.copy(isLoading = true, error = null) }
        val response = viewModel.authRepository.login(request.username, request.password)
        when (response) {
            is Success -> {
                viewModel.uiState.update { it.copy(isLoading = false) }
                onSuccess()
            }

            is ErrorDetails -> {
                viewModel.uiState.update { it.copy(isLoading = false, error = response.message) }
            }
        }
    }
}
