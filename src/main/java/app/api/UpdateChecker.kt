package app.api

import Y4.x_2
import installer.ApkInstaller
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import network.dto.ApiService
import network.dto.AppVersionData

class UpdateChecker(
    private val api: ApiService,
    private val json: Json,
    private val apkInstaller: ApkInstaller,
    private val downloadClient: x_2
) {

    /**
     * Unlike the auth calls, errors here use the raw server or exception message without
     * ErrorMapper.
     */
    suspend fun checkVersion(versionCode: Int): AuthResult {
        return try {
            val envelope = api.getAppVersion(versionCode)
            if (!envelope.ok) {
                AuthResult.Error(envelope.error ?: "بررسی نسخه ناموفق بود", envelope.code)
            } else {
                // An ok response without data becomes an error result via the catch.
                val update = envelope.data?.let { json.decodeFromJsonElement<AppVersionData?>(it) }
                    ?: error("Empty API data")
                AuthResult.Success(update)
            }
        } catch (e: Exception) {
            AuthResult.Error(e.message ?: "خطای شبکه در بررسی نسخه", null)
        }
    }
}
