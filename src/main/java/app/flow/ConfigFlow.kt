/*
 * Turns each Preferences snapshot into one value for the wrapped collector upstream, chosen by
 * kind: 0 gives the decoded profile, 1 gives whether an account exists, and any other kind gives
 * an AppConfig. It is used as the collector of a preferences flow, so each upstream snapshot
 * produces exactly one emit.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import network.dto.UserDto

/** Configuration flows */
class ConfigFlow(
    private val upstream: FlowCollector<Any?>,
    private val settings: SessionStore,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not Preferences fails here with ClassCastException, so the source flow
        // must carry only Preferences.
        val prefs = value as Preferences
        when (kind) {
            0 ->
                upstream.emit(
                    prefs.get(AuthFlow.PROFILE)?.let {
                        // A missing profile key and JSON that fails to decode both emit null
                        // instead of failing the flow.
                        runCatching { settings.json.decodeFromString(UserDto.serializer(), it) }.getOrNull()
                    },
                )
            1 -> {
                // Either signal is enough: with no access token, any non-blank stored email still
                // gives true.
                val hasAccount = !settings.tokenStore.getAccessToken().isNullOrBlank() ||
                    prefs.get(AuthFlow.EMAIL)?.isNotBlank() == true
                upstream.emit(hasAccount)
            }
            else -> {
                // A missing ENABLED key counts as false, which also forces analyticsEnabled and
                // crashReportingEnabled to false whatever is stored.
                val enabled = prefs.get(AuthFlow.ENABLED) ?: false
                // Missing keys give null or false, an expiry of 0 or below becomes null, and the
                // stored timeout is narrowed with toInt.
                upstream.emit(
                    AppConfig(
                        apiEnabled = enabled,
                        baseUrl = prefs.get(AuthFlow.BASE_URL),
                        apiKey = prefs.get(AuthFlow.CLIENT_ID),
                        timeoutSeconds = prefs.get(AuthFlow.TIMEOUT_SECONDS)?.toInt(),
                        debugLogging = prefs.get(AuthFlow.DEBUG) == true,
                        cacheEnabled = prefs.get(AuthFlow.CACHE_ENABLED) ?: false,
                        analyticsEnabled = if (enabled) prefs.get(AuthFlow.ANALYTICS) ?: false else false,
                        crashReportingEnabled = if (enabled) prefs.get(AuthFlow.CRASH_REPORTING) ?: false else false,
                        tokenExpiryMillis = prefs.get(AuthFlow.EXPIRY_MILLIS)?.takeIf { it > 0 },
                        developerMode = prefs.get(AuthFlow.VERBOSE) == true,
                        environment = prefs.get(AuthFlow.ENVIRONMENT),
                        region = prefs.get(AuthFlow.REGION),
                        language = prefs.get(AuthFlow.LOCALE),
                    ),
                )
            }
        }
    }
}
