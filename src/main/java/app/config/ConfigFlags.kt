package app.config

/**
 * The app's feature switches as the settings page lists them: [enabled] is the global switch (push alone follows it), CRM
 * and filing need it and their own flag, extraction only its own.
 */
data class ConfigFlags(
    val enabled: Boolean = false,
    val crmEnabled: Boolean = false,
    val filingEnabled: Boolean = false,
    val extractEnabled: Boolean = false,
) {
    fun extractionEnabled(): Boolean = extractEnabled
}
