package app.api

import android.os.Build
import app.device.DeviceIdProvider
import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiEnvelope
import network.dto.ApiService
import network.dto.DeviceRegisterRequest
import network.dto.LicenseStatusData

/**
 * Wraps the license API calls and keeps the session store in step with the license the server
 * reports.
 */
class LicenseRepository(
    private val api: ApiService,
    private val sessionStore: SessionStore,
    private val json: Json,
    private val deviceIdProvider: DeviceIdProvider,
    private val fcmTokenProvider: FcmTokenProvider
) {
    private val licenseUpdates = MutableSharedFlow<LicenseStatusData>(replay = 1)

    /** Each licence the server reports, the latest first for a new collector. */
    val updates: SharedFlow<LicenseStatusData> = licenseUpdates

    suspend fun verifyLicense(): RepositoryResult<Unit> = try {
        val response = api.getLicenseStatus()
        if (response.ok) {
            // A successful envelope with null or undecodable data ends in the catch below and is
            // reported as a network error.
            val license = response.data?.let { json.decodeFromJsonElement<LicenseStatusData?>(it) }
                ?: error("Empty API data")
            sessionStore.saveLicenseStatus(license)
            licenseUpdates.emit(license)
            Success(Unit)
        } else {
            // Only this code clears the session; any other error code leaves the stored session
            // untouched.
            if (response.code == "LICENSE_REQUIRED") {
                sessionStore.clearSession()
            }
            ErrorDetails(
                message = ErrorMapper.map(response.code, response.error, null, "بررسی لایسنس ناموفق بود"),
                code = response.code
            )
        }
    } catch (error: Exception) {
        // Any thrown exception, including a decoding failure, is reported with the fixed code
        // NETWORK_ERROR.
        ErrorDetails(
            message = ErrorMapper.networkError("بررسی لایسنس ناموفق بود. اتصال را بررسی کنید.", error),
            code = "NETWORK_ERROR"
        )
    }

    suspend fun registerDevice(): RepositoryResult<Unit> = try {
        val request = DeviceRegisterRequest(
            deviceId = deviceIdProvider.getDeviceId(),
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            appVersion = "2.6.7",
            fcmToken = fcmTokenProvider.fetchToken().orEmpty()
        )
        val response: ApiEnvelope = api.registerDevice(request)
        // The envelope's ok flag is not checked here; any data present is decoded and its license
        // saved.
        response.data?.let {
            val register = json.decodeFromJsonElement<DeviceRegisterData?>(it)
            register?.license?.let { license -> sessionStore.saveLicense(license) }
        }
    } catch (error: Exception) {
        // Registration failures fall through to the license check.
    }.let {
        // Runs whether or not registration succeeded, so the caller always gets the verifyLicense
        // result.
        verifyLicense()
    }

    /** Asks the server for the licence again and stores its answer (the plans screen calls it). */
    suspend fun refresh(): RepositoryResult<Unit> = verifyLicense()
}
