/*
 * Asks the api to resend a code for a password challenge, then stores the returned challenge and
 * display phone and restarts the resend timer. Errors go into state.error, and loading is cleared
 * on every outcome.
 */
package app.auth.ui

import app.api.AuthResult
import network.dto.ExportSecurityChallengeData
import kotlinx.coroutines.flow.update

internal suspend fun ExportSecurityViewModel.fetchState(passwordChallenge: String) {
    // Clearing the old error before the call keeps a stale message from showing while loading.
    state.update { it.copy(isLoading = true, error = null) }
    when (val r = api.resendCode(passwordChallenge)) {
        is AuthResult.Success -> {
            // The success data must be ExportSecurityChallengeData, or the cast throws
            // ClassCastException.
            val data = r.data as ExportSecurityChallengeData
            // A missing challenge falls back to the one passed in; a missing display phone
            // becomes empty.
            val newPhoneChallenge = data.passwordChallenge ?: passwordChallenge
            val displayPhone = data.phoneDisplay ?: ""
            state.update {
                it.copy(
                    isLoading = false,
                    passwordChallenge = newPhoneChallenge,
                    phone = displayPhone,
                )
            }
            // A missing resendIn restarts the timer at 60 seconds.
            ExportSecurityViewModel.startResendTimer(this, data.resendIn?.toInt() ?: 60)
        }
        is AuthResult.Error -> state.update { it.copy(isLoading = false, error = r.message) }
        else -> state.update { it.copy(isLoading = false) }
    }
}
