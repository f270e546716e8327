package app.api

/** The licence check of an extraction: allowed, or denied with the message to show (DeniedResult). */
sealed interface LicenseStatus

/** The licence allows mobile extraction. */
data object Allowed : LicenseStatus
