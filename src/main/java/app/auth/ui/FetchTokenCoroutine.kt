/*
 * Sends a password to resetPassword and on success moves to the Otp step with the returned phone
 * and challenge, then starts the resend timer. Otherwise it records the error or just stops
 * loading.
 */
package app.auth.ui

import app.api.AuthResult
import network.dto.ExportSecurityChallengeData
import kotlinx.coroutines.flow.update

internal suspend fun ExportSecurityViewModel.fetchToken(password: String) {
    state.update { it.copy(isLoading = true, error = null) }
    when (val r = api.resetPassword(password)) {
        is AuthResult.Success -> {
            val data = r.data as ExportSecurityChallengeData
            // Unlike the resend path, the challenge is stored exactly as returned, even when null,
            // and sessionToken is emptied.
            state.update {
                it.copy(
                    isLoading = false,
                    currentPage = ExportSecurityStep.Otp,
                    sessionToken = "",
                    phone = data.phoneDisplay ?: "",
                    passwordChallenge = data.passwordChallenge,
                )
            }
            // Uses the same 60-second fallback as the resend path.
            ExportSecurityViewModel.startResendTimer(this, data.resendIn?.toInt() ?: 60)
        }
        is AuthResult.Error -> state.update { it.copy(isLoading = false, error = r.message) }
        else -> state.update { it.copy(isLoading = false) }
    }
}
