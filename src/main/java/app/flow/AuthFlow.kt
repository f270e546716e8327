/*
 * Names the typed DataStore preference keys that are read from the session store. Each constant
 * pairs a stored name with its value type, so a value written under a key must be read back with a
 * key of the same name and type.
 */
package app.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The session store's keys as ConfigFlow reads them: the stored profile, the account's e-mail and the app settings of AppConfig. */
object AuthFlow {
    /**
     * This is the very key object of PreferenceKeys, so both objects read and write one stored
     * profile entry, not two.
     */
    val PROFILE = PreferenceKeys.profileJson
    val EMAIL = stringPreferencesKey("email")
    val ENABLED = booleanPreferencesKey("api_enabled")
    val BASE_URL = stringPreferencesKey("base_url")
    val CLIENT_ID = stringPreferencesKey("client_id")
    val TIMEOUT_SECONDS = longPreferencesKey("timeout_seconds")
    val DEBUG = booleanPreferencesKey("debug_logging")
    val CACHE_ENABLED = booleanPreferencesKey("cache_enabled")
    val ANALYTICS = booleanPreferencesKey("analytics_enabled")
    val CRASH_REPORTING = booleanPreferencesKey("crash_reporting_enabled")
    val EXPIRY_MILLIS = longPreferencesKey("token_expiry_millis")
    val VERBOSE = booleanPreferencesKey("developer_mode")
    val ENVIRONMENT = stringPreferencesKey("environment")
    val REGION = stringPreferencesKey("region")
    val LOCALE = stringPreferencesKey("language")
}
