package app.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the "session" DataStore (SessionStore) and the "extract_prefs" one (ExtractSettingsStore).
 */
internal object PreferenceKeys {
    val accessToken = stringPreferencesKey("access_token")
    val refreshToken = stringPreferencesKey("refresh_token")
    val idToken = stringPreferencesKey("id_token")
    val userId = stringPreferencesKey("user_id")
    val authState = stringPreferencesKey("auth_state")
    val flag = booleanPreferencesKey("flag")
    val sessionExpiresAt = longPreferencesKey("session_expires_at")
    val lastSyncedAt = longPreferencesKey("last_synced_at")
    val lastSyncTime = stringPreferencesKey("last_sync_server_time")
    val profileJson = stringPreferencesKey("profile_json")
    val licenseValid = booleanPreferencesKey("license_valid")
    val plan = stringPreferencesKey("plan")
    val licenseExpiresAt = stringPreferencesKey("license_expires_at")
    val mobileEnabled = booleanPreferencesKey("mobile_extract_enabled")
    val crmMobile = booleanPreferencesKey("crm_mobile")
    val filingView = booleanPreferencesKey("filing_view")

    val threshold = doublePreferencesKey("threshold")
    val maxRetries = intPreferencesKey("max_retries")
    val retryDelay = doublePreferencesKey("retry_delay")
    val estimatedDuration = longPreferencesKey("estimated_duration")
}
