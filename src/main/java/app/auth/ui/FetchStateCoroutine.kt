package app.auth.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun AuthRepository.fetchState(phone: String) {
    // Clearing the previous error with the loading flag keeps a stale message from showing.
    state.update { it.copy(isLoading = true, error = null) }
    when (val r = api.resendChallenge(phone)) {
        is Success -> {
            val data = r.data
            // A missing challenge falls back to the phone passed in; a missing display phone
            // becomes empty.
            val newPhoneChallenge = data.passwordChallenge ?: phone
            val displayPhone = data.phoneDisplay ?: ""
            state.update {
                it.copy(
                    isLoading = false,
                    passwordChallenge = newPhoneChallenge,
                    phone = displayPhone,
                )
            }
            // Without a server value the resend timer starts at 60 seconds.
            AuthRepository.startResendTimer(this, data.resendIn?.toInt() ?: 60)
        }
        is ErrorDetails -> state.update { it.copy(isLoading = false, error = r.message) }
    }
}
