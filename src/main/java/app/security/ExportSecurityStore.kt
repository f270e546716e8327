package app.security

/**
 * The export token the export-security check hands out and when it expires (epoch milliseconds),
 * kept in memory for the life of the process.
 */
class ExportSecurityStore {
    @Volatile var token: String? = null

    @Volatile var expiresAt: Long = 0L
}
