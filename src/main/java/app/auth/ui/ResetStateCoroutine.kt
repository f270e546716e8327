/*
 * Checks the entered code against the challenge. On success it stops the resend timer, clears the
 * pin and session token and sets navigateHome. Otherwise it reports the error or just ends
 * loading.
 */
package app.auth.ui

import app.api.AuthResult
import kotlinx.coroutines.flow.update

internal suspend fun ExportSecurityViewModel.resetState(passwordChallenge: String, code: String) {
    state.update { it.copy(isLoading = true, error = null) }
    when (val r = api.verifyCode(passwordChallenge, code)) {
        is AuthResult.Success -> {
            // When timerJob is null, nothing is cancelled.
            timerJob?.cancel(null)
            state.update {
                it.copy(
                    isLoading = false,
                    currentPin = "",
                    sessionToken = "",
                    navigateHome = true,
                )
            }
        }
        is AuthResult.Error -> state.update { it.copy(isLoading = false, error = r.message) }
        else -> state.update { it.copy(isLoading = false) }
    }
}
