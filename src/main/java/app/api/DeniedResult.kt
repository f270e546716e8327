package app.api

/**
 * An AuthResult carrying only a message, with no code.
 */
data class DeniedResult(val message: String) : AuthResult(), LicenseStatus {
    // Reported as "Denied" rather than the class name
    override fun toString(): String = "Denied(message=$message)"
}
