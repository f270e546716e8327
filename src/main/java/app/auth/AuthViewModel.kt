/*
 * Holds the phone sign-in form as one AuthUiState in a StateFlow and drives it through the auth
 * repository. Each public action reads a snapshot of the current state and validates it
 * synchronously. If no request is loading, it launches one coroutine in viewModelScope. That
 * coroutine sets loading, awaits the repository and writes back either the next step with a
 * message or the error. Register and Forgot go from Credentials to OtpCode through sendCode, then
 * to NewPassword after verifyCode, then finish in submitNewPassword. The latest launched coroutine
 * is kept in pendingJob, which setMode cancels.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(private val authRepository: AuthRepository) : ViewModel() {
    /**
     * Changed only by this class's methods and through the state getter below; observers read
     * uiStateFlow.
     */
    private val uiState = MutableStateFlow(AuthUiState())

    val uiStateFlow = uiState.asStateFlow()

    /**
     * Overwritten by every launch in login, verifyCode, sendCode, resendOtp and submitNewPassword;
     * only setMode cancels it.
     */
    private var pendingJob: Job? = null

    /**
     * Every field handler clears error, so a stale message disappears as soon as the user edits a
     * field.
     */
    fun updatePhone(value: String) = uiState.edit {
        copy(phone = value, error = null)
    }

    fun onPasswordChange(value: String) = uiState.edit { copy(password = value, error = null) }

    fun onOtpChange(value: String) = uiState.edit { copy(code = value, error = null) }

    fun onPasswordConfirmChange(value: String) = uiState.edit { copy(confirmPassword = value, error = null) }

    /**
     * Cancels any running request before resetting. The new state keeps only the phone and sets
     * the chosen mode; all other fields return to their defaults.
     */
    fun setMode(mode: AuthScreen) {
        pendingJob?.cancel()
        uiState.value = AuthUiState(mode = mode, phone = uiState.value.phone)
    }

    fun login(onSuccess: () -> Unit) {
        val state = uiState.value
        // Validation runs before the loading check, so blank fields show an error even while a
        // request is running.
        if (state.phone.isBlank() || state.password.isBlank()) {
            uiState.edit {
                copy(error = "شماره موبایل و رمز عبور را وارد کنید")
            }
            return
        }
        // A repeated press during a running request is ignored, which avoids duplicate calls.
        if (state.loading) return
        // The coroutine sends the snapshot taken above, so edits made while it runs are not
        // included.
        pendingJob = viewModelScope.launch {
            uiState.edit { copy(loading = true, error = null, message = null) }
            when (
                val result = authRepository.login(
                    username = state.phone,
                    password = state.password,
                )
            ) {
                is Success -> onSuccess()
                is ErrorDetails -> uiState.edit {
                    // On failure loading is cleared and the repository's message becomes the form
                    // error.
                    copy(loading = false, error = result.message)
                }
            }
        }
    }

    fun verifyCode(onLoggedIn: () -> Unit) {
        val state = uiState.value
        // The first press sends the code for the mode's purpose; the code is checked after that.
        if (state.step == AuthStep.Credentials) {
            sendCode(state)
            return
        }
        // Codes shorter than 4 characters are rejected locally. For example, "123" sets an error
        // and no request is made; no upper length is checked here.
        if (state.code.length < 4) {
            uiState.edit { copy(error = "کد تأیید را وارد کنید") }
            return
        }
        if (state.loading) return
        pendingJob = viewModelScope.launch {
            uiState.edit { copy(loading = true, error = null) }
            // Password mode makes no call here. Register and Forgot verify with a purpose and move
            // to NewPassword. Every other mode verifies without a purpose and then calls
            // onLoggedIn.
            when (state.mode) {
                AuthScreen.Password -> Unit
                AuthScreen.Register, AuthScreen.Forgot -> {
                    val purpose = if (state.mode == AuthScreen.Register) "register" else "password_reset"
                    when (
                        val result = authRepository.verifyOtp(
                            phone = state.phone,
                            purpose = purpose,
                            code = state.code,
                        )
                    ) {
                        is Success -> {
                            // The challenge token from verification is stored for register or
                            // resetPassword, with a missing token stored as an empty string. Both
                            // password fields are cleared so the new-password step starts empty.
                            uiState.edit {
                                copy(
                                    loading = false,
                                    password = "",
                                    confirmPassword = "",
                                    step = AuthStep.NewPassword,
                                    challengeToken = result.data.challengeToken ?: "",
                                    message = "شماره تأیید شد. رمز جدید را تعیین کنید",
                                )
                            }
                        }
                        is ErrorDetails -> uiState.edit {
                            copy(loading = false, error = result.message)
                        }
                    }
                }
                else -> {
                    when (
                        val result = authRepository.verifyOtp(
                            phone = state.phone,
                            code = state.code,
                        )
                    ) {
                        is Success -> {
                            // Clears loading before handing control to the caller's callback.
                            uiState.edit { copy(loading = false) }
                            onLoggedIn()
                        }
                        is ErrorDetails -> uiState.edit {
                            copy(loading = false, error = result.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the phone, then requests a code for purposeOf(mode). On success it moves to OtpCode,
     * clears the old code, and shows the repository's display form of the number, falling back to
     * the typed phone.
     */
    private fun sendCode(state: AuthUiState) {
        if (state.phone.isBlank()) {
            uiState.edit { copy(error = "شماره موبایل را وارد کنید") }
            return
        }
        if (state.loading) return
        pendingJob = viewModelScope.launch {
            uiState.edit { copy(loading = true, error = null, message = null) }
            when (val result = authRepository.requestOtp(phone = state.phone, purpose = purposeOf(state.mode))) {
                is Success -> uiState.edit {
                    copy(loading = false, step = AuthStep.OtpCode, code = "", message = "کد تأیید به ${result.data.phoneDisplay ?: state.phone} ارسال شد")
                }
                is ErrorDetails -> uiState.edit { copy(loading = false, error = result.message) }
            }
        }
    }

    /** Sends the code of the current step again, for the mode's purpose; the code typed so far is cleared. */
    fun resendOtp() {
        val state = uiState.value
        // Only acts at the OtpCode step while idle; otherwise it returns without setting an error.
        if (state.step != AuthStep.OtpCode || state.loading) return
        pendingJob = viewModelScope.launch {
            uiState.edit { copy(loading = true, error = null, message = null) }
            when (val result = authRepository.resendOtp(phone = state.phone, purpose = purposeOf(state.mode))) {
                is Success -> uiState.edit {
                    copy(loading = false, code = "", message = "کد تأیید دوباره به ${result.data.phoneDisplay ?: state.phone} ارسال شد")
                }
                is ErrorDetails -> uiState.edit { copy(loading = false, error = result.message) }
            }
        }
    }

    /**
     * Gives "register" for Register, "password_reset" for Forgot, and "login" for Password and any
     * other mode.
     */
    private fun purposeOf(mode: AuthScreen) = when (mode) {
        AuthScreen.Register -> "register"
        AuthScreen.Forgot -> "password_reset"
        else -> "login"
    }

    /**
     * Checks the password locally, then registers or resets using the challenge token saved by
     * verifyCode.
     */
    fun submitNewPassword(onLoggedIn: () -> Unit) {
        val state = uiState.value
        // Length is counted in UTF-16 chars, so "abcdefg" (7) fails and "abcdefgh" (8) passes. The
        // match check runs only after that.
        if (state.password.length < 8) {
            uiState.edit { copy(error = "رمز عبور باید حداقل ۸ کاراکتر باشد") }
            return
        }
        if (state.password != state.confirmPassword) {
            uiState.edit { copy(error = "رمز عبور و تکرار آن یکسان نیستند") }
            return
        }
        if (state.loading) return
        pendingJob = viewModelScope.launch {
            uiState.edit { copy(loading = true, error = null) }
            // Any mode other than Register takes the reset path. On success the form returns to
            // Password mode at Credentials, keeping the phone and clearing both passwords.
            if (state.mode != AuthScreen.Register) {
                when (
                    val result = authRepository.resetPassword(
                        phone = state.phone,
                        challengeToken = state.challengeToken,
                        password = state.password,
                        confirmPassword = state.confirmPassword,
                    )
                ) {
                    is Success -> uiState.edit {
                        copy(
                            loading = false,
                            mode = AuthScreen.Password,
                            step = AuthStep.Credentials,
                            password = "",
                            confirmPassword = "",
                            message = "رمز عبور تغییر کرد. اکنون وارد شوید",
                        )
                    }
                    is ErrorDetails -> uiState.edit {
                        copy(loading = false, error = result.message)
                    }
                }
            } else {
                when (
                    val result = authRepository.register(
                        phone = state.phone,
                        challengeToken = state.challengeToken,
                        password = state.password,
                        confirmPassword = state.confirmPassword,
                    )
                ) {
                    is Success -> {
                        // A successful registration goes straight to onLoggedIn.
                        uiState.edit { copy(loading = false) }
                        onLoggedIn()
                    }
                    is ErrorDetails -> uiState.edit {
                        copy(loading = false, error = result.message)
                    }
                }
            }
        }
    }

    /** The form state itself, for the code's bound actions (app/dispatch ActionDispatcher 3 and 4 update it in place). */
    val state: MutableStateFlow<AuthUiState> get() = uiState

    /** The resend countdown (ActionDispatcher 4 cancels it before going back to the credentials). */
    var countdownJob: Job? = null

    /** Sends a new code for [purpose] to the phone of [state] (ActionDispatcher 3: the resend once the countdown is over). */
    suspend fun requestCode(state: AuthUiState, purpose: String) {
        // Unlike sendCode, this suspends in the caller's coroutine, does no phone or loading
        // check, takes the purpose explicitly, and does not set pendingJob; the state argument
        // supplies only the phone.
        uiState.edit { copy(loading = true, error = null, message = null) }
        when (val result = authRepository.requestOtp(phone = state.phone, purpose = purpose)) {
            is Success -> uiState.edit {
                copy(loading = false, step = AuthStep.OtpCode, code = "", message = "کد تأیید به ${result.data.phoneDisplay ?: state.phone} ارسال شد")
            }
            is ErrorDetails -> uiState.edit { copy(loading = false, error = result.message) }
        }
    }
}
