package app.flow

/**
 * The licence as the dashboard last received it: validity, plan, expiry and the feature flags.
 */
data class SessionRequest(
    val active: Boolean = false,
    val planName: String? = null,
    val expiresAt: String? = null,
    val daysRemaining: Int? = null,
    val expiringSoon: Boolean = false,
    val crmEnabled: Boolean = false,
    val extractEnabled: Boolean = false,
    val exportEnabled: Boolean = false,
)
