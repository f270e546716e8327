package app.api

/** The stored licence as the extraction check reads it: active at all, and with mobile extraction. */
data class AppConfig(
    val licenseActive: Boolean,
    val mobileIncluded: Boolean,
)
