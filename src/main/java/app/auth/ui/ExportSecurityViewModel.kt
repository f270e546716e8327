package app.auth.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The two pages of the export check: the account password, then the code sent to the phone. */
enum class ExportSecurityStep { Password, Otp }

/** What the export check shows: its page, the typed password and code, the masked phone and the timer. */
data class ExportSecurityUiState(
    val currentPage: ExportSecurityStep = ExportSecurityStep.Password,
    val currentPin: String = "",
    val sessionToken: String = "",
    val phone: String = "",
    val passwordChallenge: String? = null,
    val resendIn: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null,
    val navigateHome: Boolean = false,
)

/**
 * The export-security view model (Hilt key G3.s, ComponentProvider 24): before an export the user
 * confirms the password, then the one-time code; a verified code leaves an export token in the
 * store that AuthApiClient writes.
 */
class ExportSecurityViewModel(internal val api: AuthApiClient) : ViewModel() {
    val state = MutableStateFlow(ExportSecurityUiState())

    internal var timerJob: Job? = null

    fun onPinChange(value: String) = state.update { it.copy(currentPin = value, error = null) }

    fun onCodeChange(value: String) = state.update { it.copy(sessionToken = value, error = null) }

    /** Done on the keyboard: the password page sends the password, the code page the code. */
    fun onPrimaryKeyboardAction() {
        val current = state.value
        if (current.isLoading) return
        viewModelScope.launch {
            when (current.currentPage) {
                ExportSecurityStep.Password -> fetchToken(current.currentPin)
                ExportSecurityStep.Otp -> resetState(current.passwordChallenge.orEmpty(), current.sessionToken)
            }
        }
    }

    /** Asks for the code again once the timer has run out. */
    fun onSecondaryKeyboardAction() {
        val current = state.value
        if (current.isLoading || current.resendIn > 0) return
        viewModelScope.launch { fetchState(current.passwordChallenge.orEmpty()) }
    }

    fun reset() {
        timerJob?.cancel(null)
        state.value = ExportSecurityUiState()
    }

    companion object {
        /** Restarts the resend countdown at [seconds]. */
        fun startResendTimer(viewModel: ExportSecurityViewModel, seconds: Int) {
            viewModel.timerJob?.cancel(null)
            viewModel.state.update { it.copy(resendIn = seconds) }
            viewModel.timerJob = viewModel.viewModelScope.launch { viewModel.countdown(seconds) }
        }
    }
}
