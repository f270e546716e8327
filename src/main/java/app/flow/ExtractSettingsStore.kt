package app.flow

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class ExtractSettingsStore(context: Context) {
    private val dataStore = context.extractPrefsDataStore

    /**
     * Falls back to 6.0 when no threshold has been stored.
     */
    suspend fun getThreshold(): Double =
        dataStore.data.first()[PreferenceKeys.threshold] ?: 6.0

    /** Keeps the delay the user chose between scheduled extractions, in minutes. */
    suspend fun saveDelay(minutes: Double) {
        dataStore.edit { it[PreferenceKeys.scheduleDelay] = minutes }
    }

    /**
     * Keeps the last run's throughput: how many listings it saved, in how many minutes, and when;
     * [getSettings] reads them back.
     */
    suspend fun recordThroughput(minutes: Double, count: Int) {
        dataStore.edit {
            it[PreferenceKeys.maxRetries] = count
            it[PreferenceKeys.retryDelay] = minutes
            it[PreferenceKeys.estimatedDuration] = System.currentTimeMillis()
        }
    }

    suspend fun getSettings(): AuthStep {
        val snapshot = dataStore.data.first()
        // Each unset setting reads as zero rather than null.
        return AuthStep(
            maxRetries = snapshot[PreferenceKeys.maxRetries] ?: 0,
            retryDelayMillis = snapshot[PreferenceKeys.retryDelay] ?: 0.0,
            estimatedDurationMillis = snapshot[PreferenceKeys.estimatedDuration] ?: 0L
        )
    }
}
