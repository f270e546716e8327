package app.auth.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun AuthRepository.resetState(phone: String, password: String) {
    state.update { it.copy(isLoading = true, error = null) }
    when (val r = api.verifyChallenge(phone, password)) {
        is Success -> {
            // On success the timer stops and the pin and token are blanked before going home.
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
        is ErrorDetails -> state.update { it.copy(isLoading = false, error = r.message) }
    }
}
