package ir.ellezo.mobile.core.fcm

import app.flow.SessionStore
import network.dto.ApiService
import network.dto.DeviceFcmPatchRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the push token of this device to the server (PATCH devices/me). Only a signed-in session
 * has a device to update.
 */
class FcmRegistrar(private val api: ApiService, private val sessionStore: SessionStore) {
    suspend fun register(token: String): Boolean {
        if (token.isBlank() || !sessionStore.hasAccessToken()) return false
        return try {
            api.updateDevice(DeviceFcmPatchRequest(token)).ok
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
