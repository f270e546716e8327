package app.flow

/**
 * The extraction settings ExtractSettingsStore reads; an unset one is zero.
 */
data class AuthStep(
    val maxRetries: Int,
    val retryDelayMillis: Double,
    val estimatedDurationMillis: Long,
)
