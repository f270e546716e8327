package storage

/**
 * The export security token of this process: AuthApiClient keeps the token the one-time code
 * verification returns and its absolute expiry in milliseconds.
 */
class ExportSecurityStore {
    var token: String? = null

    var expiresAt: Long = 0L
}
