package app.auth.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun AuthRepository.fetchToken(phone: String) {
    state.update { it.copy(isLoading = true, error = null) }
    when (val r = api.startChallenge(phone)) {
        is Success -> {
            val data = r.data
            state.update {
                it.copy(
                    isLoading = false,
                    currentPage = ReminderRow.Otp,
                    sessionToken = "",
                    phone = data.phoneDisplay ?: "",
                    passwordChallenge = data.passwordChallenge,
                )
            }
            AuthRepository.startResendTimer(this, data.resendIn?.toInt() ?: 60)
        }
        is ErrorDetails -> state.update { it.copy(isLoading = false, error = r.message) }
    }
}
