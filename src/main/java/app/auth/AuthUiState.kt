package app.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The sign-in form as AuthViewModel keeps it: mode and step, the fields, and the last outcome. */
data class AuthUiState(
    val mode: AuthScreen = AuthScreen.Password,
    val step: AuthStep = AuthStep.Credentials,
    val phone: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val code: String = "",
    val challengeToken: String = "",
    val attemptCount: String = "",
    val loading: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    /** Seconds until the code may be sent again (ActionDispatcher 3 resends only at 0). */
    val resendSeconds: Int = 0,
)

/** Replaces the state with [block] applied to it, atomically. */
internal inline fun <T> MutableStateFlow<T>.edit(block: T.() -> T) = update { it.block() }
