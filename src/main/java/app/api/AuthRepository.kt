package app.api

import android.content.Context
import app.device.DeviceIdProvider
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiEnvelope
import network.dto.ApiService
import network.dto.LoginData
import network.dto.LoginRequest
import network.dto.OtpChallengeData
import network.dto.OtpRequestBody
import network.dto.OtpVerifyBody
import network.dto.PasswordCompleteRequest
import network.dto.RefreshData
import network.dto.RefreshRequest
import network.dto.UserDto
import reminder.NotificationChannels
import reminder.ReminderSyncManager
import storage.ExportCache

/**
 * Sign-in, one-time codes, registration, password reset, token refresh and sign-out. A session the
 * server hands out is kept in the secure token store and in the DataStore session, which is what
 * the app's login flow watches; the device is then registered and its licence stored.
 */
class AuthRepository(
    private val api: ApiService,
    private val sessionStore: SessionStore,
    private val deviceIdProvider: DeviceIdProvider,
    private val licenseRepository: LicenseRepository,
    private val fcmTokenProvider: FcmTokenProvider,
    private val fcmTokenSync: FcmTokenSync,
    private val reminderSyncManager: ReminderSyncManager,
    private val notificationChannels: NotificationChannels,
    private val exportCache: ExportCache,
    private val json: Json,
    private val context: Context,
) {
    /** The signed-in user as the session stores it; null when signed out. */
    val currentUser: Flow<UserDto?> = sessionStore.session

    suspend fun login(username: String, password: String): RepositoryResult<UserDto> = try {
        val env = api.login(LoginRequest(username = username.trim(), password = password))
        if (env.ok) {
            val data = env.data?.let { json.decodeFromJsonElement<LoginData?>(it) } ?: error("Empty API data")
            startSession(data)
            Success(data.user)
        } else failure(env, "ورود ناموفق بود")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** Sends a one-time code for [purpose] (login, register, password_reset). */
    suspend fun requestOtp(phone: String, purpose: String): RepositoryResult<OtpChallengeData> =
        challenge(phone) { api.requestOtp(OtpRequestBody(phone = phone.trim(), purpose = purpose)) }

    suspend fun resendOtp(phone: String, purpose: String): RepositoryResult<OtpChallengeData> =
        challenge(phone) { api.resendOtp(OtpRequestBody(phone = phone.trim(), purpose = purpose)) }

    /**
     * Checks the code; for a login the answer carries the session, which is started here. For
     * register and password_reset it carries the challenge token the next step sends.
     */
    suspend fun verifyOtp(phone: String, code: String, purpose: String = "login"): RepositoryResult<OtpChallengeData> = try {
        val env = api.verifyOtp(OtpVerifyBody(phone = phone.trim(), purpose = purpose, code = code.trim()))
        if (env.ok) {
            val element = env.data ?: error("Empty API data")
            if (purpose == "login") startSession(json.decodeFromJsonElement<LoginData>(element))
            Success(json.decodeFromJsonElement<OtpChallengeData>(element))
        } else failure(env, "کد تأیید نامعتبر")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    suspend fun register(phone: String, challengeToken: String, password: String, confirmPassword: String): RepositoryResult<UserDto> = try {
        val env = api.register(PasswordCompleteRequest(phone.trim(), challengeToken, password, confirmPassword))
        if (env.ok) {
            val data = env.data?.let { json.decodeFromJsonElement<LoginData?>(it) } ?: error("Empty API data")
            startSession(data)
            Success(data.user)
        } else failure(env, "ثبت\u200cنام ناموفق بود")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** Sets the new password; the user signs in with it afterwards. */
    suspend fun resetPassword(phone: String, challengeToken: String, password: String, confirmPassword: String): RepositoryResult<Unit> = try {
        val env = api.resetPassword(PasswordCompleteRequest(phone.trim(), challengeToken, password, confirmPassword))
        if (env.ok) Success(Unit) else failure(env, "تغییر رمز عبور ناموفق بود")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** Makes sure the access token is usable, refreshing it with the refresh token. */
    suspend fun ensureFresh(): RepositoryResult<Unit> = try {
        val refresh = sessionStore.getRefreshToken()
        if (refresh.isNullOrBlank()) {
            if (sessionStore.hasAccessToken()) Success(Unit) else ErrorDetails("نشست منقضی شده است. دوباره وارد شوید", "AUTH_EXPIRED")
        } else {
            val env = api.refreshAuth(RefreshRequest(refresh))
            if (env.ok) {
                val data = env.data?.let { json.decodeFromJsonElement<RefreshData?>(it) } ?: error("Empty API data")
                sessionStore.refreshSession(data)
                data.expiresIn?.let { sessionStore.setExpiry(System.currentTimeMillis() + it * 1000L) }
                Success(Unit)
            } else {
                if (env.code == "AUTH_EXPIRED") sessionStore.clearSession()
                failure(env, "نشست منقضی شده است. دوباره وارد شوید")
            }
        }
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** Tells the server (when it can be reached), then forgets the session and the cached data. */
    suspend fun logout() {
        val refresh = sessionStore.getRefreshToken()
        if (!refresh.isNullOrBlank()) runCatching { api.logout(RefreshRequest(refresh)) }
        runCatching { exportCache.clear() }
        sessionStore.clearSession()
    }

    private suspend fun challenge(phone: String, call: suspend () -> ApiEnvelope): RepositoryResult<OtpChallengeData> = try {
        val env = call()
        if (env.ok) {
            Success(env.data?.let { json.decodeFromJsonElement<OtpChallengeData?>(it) } ?: error("Empty API data"))
        } else failure(env, "ارسال کد ناموفق بود")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    private fun failure(env: ApiEnvelope, fallback: String) = ErrorDetails(ErrorMapper.messageFor(env.code, env.error, fallback), env.code)

    /**
     * Keeps the tokens in both stores (the secure one first, so the DataStore copy is not moved out
     * and the login flow stays true), the user, then registers the device and syncs reminders and
     * the push token; those last steps don't decide the sign-in.
     */
    private suspend fun startSession(data: LoginData) {
        sessionStore.tokenStore.saveTokens(data.access, data.refresh)
        sessionStore.setAccessToken(data.access)
        data.expiresIn?.let { sessionStore.setExpiry(System.currentTimeMillis() + it * 1000L) }
        sessionStore.saveProfile(data.user)
        runCatching { notificationChannels.ensureCreated() }
        runCatching { licenseRepository.registerDevice() }
        runCatching { reminderSyncManager.sync() }
        runCatching { fcmTokenSync.syncWithRetry(1) }
    }
}
