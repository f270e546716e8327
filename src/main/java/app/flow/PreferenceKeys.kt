/*
 * Holds the typed DataStore keys of two stores: the session and licence entries come first, and
 * the extraction settings come after the gap. Each key ties a stored name to one value type, so
 * the name and type must stay unchanged for values already saved to be found again.
 */
package app.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the session and extraction-settings preference stores. */
object PreferenceKeys {
    val accessToken = stringPreferencesKey("access_token")
    val refreshToken = stringPreferencesKey("refresh_token")
    val idToken = stringPreferencesKey("id_token")
    val authState = stringPreferencesKey("auth_state")
    val userId = stringPreferencesKey("user_id")
    /**
     * AuthFlow.PROFILE is this same key, so renaming it changes the entry both objects use.
     */
    val profileJson = stringPreferencesKey("profile_json")
    val sessionExpiresAt = longPreferencesKey("session_expires_at")
    val lastSyncedAt = longPreferencesKey("last_synced_at")
    val flag = booleanPreferencesKey("flag")
    val lastSyncTime = stringPreferencesKey("last_sync_server_time")
    val licenseValid = booleanPreferencesKey("license_valid")
    val plan = stringPreferencesKey("plan")
    val licenseExpiresAt = stringPreferencesKey("license_expires_at")
    val mobileEnabled = booleanPreferencesKey("mobile_enabled")
    val crmMobile = booleanPreferencesKey("crm_mobile")
    val filingView = booleanPreferencesKey("filing_view")
    val pendingOrderId = stringPreferencesKey("pending_order_id")

    val threshold = doublePreferencesKey("threshold")
    /**
     * This key and the next two are typed Int, Double and Long, matching the three fields of
     * AuthStep in order.
     */
    val maxRetries = intPreferencesKey("max_retries")
    val retryDelay = doublePreferencesKey("retry_delay")
    val estimatedDuration = longPreferencesKey("estimated_duration")
    val scheduleDelay = doublePreferencesKey("schedule_delay")
}
