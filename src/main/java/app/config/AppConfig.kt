package app.config

/** The app settings the session store keeps (ConfigFlow reads them from its preferences); unset ones are off or null. */
data class AppConfig(
    val apiEnabled: Boolean = false,
    val baseUrl: String? = null,
    val apiKey: String? = null,
    val timeoutSeconds: Int? = null,
    val debugLogging: Boolean = false,
    val cacheEnabled: Boolean = false,
    val analyticsEnabled: Boolean = false,
    val crashReportingEnabled: Boolean = false,
    val tokenExpiryMillis: Long? = null,
    val developerMode: Boolean = false,
    val environment: String? = null,
    val region: String? = null,
    val language: String? = null,
    /** Whether the organisation features are on (app.dispatch.StateUpdater case 8 reads it as the state's orgEnabled). */
    val isEnabled: Boolean = false,
)
