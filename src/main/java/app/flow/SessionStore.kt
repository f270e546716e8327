package app.flow

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.api.AppConfig
import app.security.SecureTokenStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.dto.LicenseDto
import network.dto.LicenseStatusData
import network.dto.RefreshData
import network.dto.UserDto

class SessionStore(
    context: Context,
    val json: Json,
    val tokenStore: SecureTokenStore
) {

    private val dataStore = context.sessionDataStore

    /**
     * True while an access token is kept, in the DataStore or (once refreshSession has moved it)
     * in the secure store; each DataStore edit, the move and clearSession included, re-reads it.
     */
    val loginFlow: Flow<Boolean> =
        dataStore.data.map { !it[PreferenceKeys.accessToken].isNullOrBlank() || !tokenStore.getAccessToken().isNullOrBlank() }

    val tokenFlow: Flow<String?> =
        dataStore.data.map { it[PreferenceKeys.accessToken] }

    val refreshFlow: Flow<String?> =
        dataStore.data.map { it[PreferenceKeys.refreshToken] }

    /** The signed-in user as saveProfile stored it (ConfigFlow kind 0); null once the session is cleared or when it no longer parses. */
    @Suppress("UNCHECKED_CAST")
    val session: Flow<UserDto?> = RetryFlow(dataStore.data, this, 0) as Flow<UserDto?>

    /** The app settings as ConfigFlow kind 2 reads them from the preferences (MainViewModel pairs them with the user). */
    @Suppress("UNCHECKED_CAST")
    val appConfig: Flow<app.config.AppConfig> = RetryFlow(dataStore.data, this, 2) as Flow<app.config.AppConfig>

    /** The signed-in user's name as the session stores it; empty when signed out. */
    val userName: Flow<String> = session.map { it?.fullName.orEmpty() }

    /** The stored licence as the extraction check reads it (LicenseExportService). */
    val licenseConfig: Flow<AppConfig> =
        dataStore.data.map { AppConfig(it[PreferenceKeys.licenseValid] == true, it[PreferenceKeys.mobileEnabled] == true) }

    suspend fun clearSession() {
        // Both stores are wiped, since either may hold tokens depending on whether migration has
        // run.
        tokenStore.prefs.edit { clear() }
        dataStore.edit { prefs ->
            prefs.clear()
        }
    }

    suspend fun getAccessToken(): String? {
        // Migrates any DataStore token first, so the secure store is the value normally returned
        // and the DataStore is read only as a fallback.
        refreshSession()
        return tokenStore.getAccessToken()
            ?: dataStore.data.first()[PreferenceKeys.accessToken]?.takeIf { it.isNotBlank() }
    }
    suspend fun getRefreshToken(): String? {
        refreshSession()
        return tokenStore.prefs.getString("refresh_token", null)?.takeIf { it.isNotBlank() }
            ?: dataStore.data.first()[PreferenceKeys.refreshToken]?.takeIf { it.isNotBlank() }
    }
    suspend fun hasAccessToken(): Boolean = !getAccessToken().isNullOrBlank()

    suspend fun isExpired(minTtlMillis: Long): Boolean {
        val expiry = dataStore.data.first()[PreferenceKeys.lastSyncedAt]
        // A missing sync time counts as expired. For example, synced 10,000 ms ago with
        // minTtlMillis 5,000 returns true.
        return if (expiry == null) true else (System.currentTimeMillis() - expiry) > minTtlMillis
    }

    // Moves tokens still kept in the DataStore into the secure token store.
    suspend fun refreshSession() {
        // A non-blank token in the secure store means migration already ran, so the DataStore copy
        // is left alone.
        val refreshed = tokenStore.getAccessToken().orEmpty()
        if (refreshed.isNotBlank()) {
            return
        }
        val state = dataStore.data.first()
        // Nothing to move when the DataStore holds no non-blank access token; a blank one stays in
        // place.
        val accessToken = state[PreferenceKeys.accessToken]?.takeIf { it.isNotBlank() } ?: return
        // Tokens are saved to the secure store before the DataStore copies are removed, so a
        // failure between the two steps leaves the tokens readable from one store or the other.
        tokenStore.saveTokens(accessToken, state[PreferenceKeys.refreshToken])
        dataStore.edit { prefs ->
            prefs.remove(PreferenceKeys.accessToken)
            prefs.remove(PreferenceKeys.refreshToken)
        }
    }

    /** Keeps the tokens a refresh call returned; a refresh without a new refresh token keeps the old one. */
    suspend fun refreshSession(data: RefreshData) {
        tokenStore.saveTokens(data.access, data.refresh ?: getRefreshToken())
    }

    suspend fun getUserId(): String? =
        dataStore.data.first()[PreferenceKeys.userId]

    suspend fun getIdToken(): String? =
        dataStore.data.first()[PreferenceKeys.idToken]?.takeIf { it.isNotBlank() }

    suspend fun getAuthState(): String? =
        dataStore.data.first()[PreferenceKeys.authState]

    suspend fun isFlagSet(): Boolean =
        dataStore.data.first()[PreferenceKeys.flag] == true

    suspend fun setExpiry(value: Long) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.sessionExpiresAt] = value
        }
    }

    suspend fun setAccessToken(token: String) {
        dataStore.edit { prefs ->
            prefs[PreferenceKeys.accessToken] = token
        }
        tokenStore.saveTokens(token, getRefreshToken())
    }

    suspend fun saveProfile(user: UserDto) {
        dataStore.edit { prefs ->
            // The user carries no licence; saveLicense and saveLicenseStatus store it.
            prefs[PreferenceKeys.profileJson] = json.encodeToString(user)
            prefs[PreferenceKeys.userId] = user.id.toString()
        }
    }

    /**
     * The context DataStore work of callers runs in; switching to it and back waits for that
     * dispatcher.
     */
    val context: CoroutineContext = Dispatchers.IO

    /** The licence a device registration returns, stored as saveProfile stores the user's. */
    suspend fun saveLicense(license: LicenseDto) {
        dataStore.edit { prefs -> prefs.applyLicense(license) }
    }

    /** The licence status check's answer, stored the same way. */
    suspend fun saveLicenseStatus(status: LicenseStatusData) {
        saveLicense(LicenseDto(valid = status.valid, plan = status.plan, expiresAt = status.expiresAt, features = status.features))
    }

    /** The server time of the last sync pull. */
    suspend fun saveLastSyncTime(serverTime: String) {
        dataStore.edit { prefs -> prefs[PreferenceKeys.lastSyncTime] = serverTime }
    }

    /** The shop order last sent to payment, until its outcome is known; null clears it. */
    suspend fun setPendingOrderId(orderId: String?) {
        dataStore.edit { prefs -> if (orderId == null) prefs.remove(PreferenceKeys.pendingOrderId) else prefs[PreferenceKeys.pendingOrderId] = orderId }
    }

    suspend fun getPendingOrderId(): String? = dataStore.data.first()[PreferenceKeys.pendingOrderId]

    private fun MutablePreferences.applyLicense(license: LicenseDto?) {
        // A null license or a null valid flag counts as not valid, and every feature flag below is
        // false unless the license is valid.
        val valid = license?.valid == true
        this[PreferenceKeys.licenseValid] = valid
        this[PreferenceKeys.plan] = license?.plan.orEmpty()
        this[PreferenceKeys.licenseExpiresAt] = license?.expiresAt.orEmpty()
        this[PreferenceKeys.mobileEnabled] = valid && (license?.features?.lightExtract == true || license?.mobileExtractEnabled == true)
        this[PreferenceKeys.crmMobile] = valid && (license?.features?.crmMobile == true)
        this[PreferenceKeys.filingView] = valid && (license?.features?.filingView == true)
        // Stamps the sync time read by isExpired, so saving a licence resets the expiry check.
        this[PreferenceKeys.lastSyncedAt] = System.currentTimeMillis()
    }
}
