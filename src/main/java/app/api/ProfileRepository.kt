/*
 * Wraps the profile and notification-settings endpoints of ApiService. Every request passes
 * through the private call, which turns the response envelope into Success or ErrorDetails and
 * catches any exception, so the RepositoryResult methods do not throw. profile,
 * notificationSettings, updateNotificationSettings and syncSettings instead rethrow an error
 * result as IllegalStateException through orThrow. A successful settings read or save is stored in
 * settingsState, which settingsFlow republishes, and syncSettings also reports its progress on
 * syncStatusFlow.
 */
package app.api

import app.ui.listing.ErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.json.Json
import network.dto.ApiEnvelope
import network.dto.ApiService
import network.dto.NotificationPrefsDto
import network.dto.NotificationPrefsSerializer
import network.dto.ProfileUpdateRequest
import network.dto.UserDto
import network.dto.UserDtoSerializer
import kotlinx.serialization.KSerializer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The user's profile (name, phone, picture) and notification settings. The get/update calls
 * return RepositoryResult; profile(), notificationSettings() and updateNotificationSettings() throw
 * with the server's message instead, for callers that run them inside runCatching.
 */
class ProfileRepository(
    private val api: ApiService,
    private val json: Json,
) {
    suspend fun getProfile(): RepositoryResult<UserDto> = call(UserDtoSerializer, "دریافت پروفایل ناموفق بود") { api.getProfile() }

    suspend fun updateProfile(fullName: String, phone: String): RepositoryResult<UserDto> =
        call(UserDtoSerializer, "ذخیره پروفایل ناموفق بود") {
            // Leading and trailing spaces of both fields are dropped before sending, so a padded
            // name is stored trimmed.
            api.updateProfile(ProfileUpdateRequest(fullName = fullName.trim(), phone = phone.trim()))
        }

    suspend fun uploadAvatar(bytes: ByteArray, fileName: String): RepositoryResult<UserDto> =
        call(UserDtoSerializer, "آپلود عکس ناموفق بود") {
            // The bytes go as a multipart part named avatar under fileName, and are always
            // labelled image/jpeg whatever their real format.
            api.uploadAvatar(MultipartBody.Part.createFormData("avatar", fileName, bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())))
        }

    /** Removes the profile picture. */
    suspend fun deleteProfile(): RepositoryResult<UserDto> = call(UserDtoSerializer, "حذف عکس ناموفق بود") { api.deleteAvatar() }

    /** The notification settings as last read or saved; app/license/screen RefreshCoroutine follows them. */
    private val settingsState = MutableStateFlow<NotificationPrefsDto?>(null)
    /**
     * Collectors receive nothing until the first successful getSettings or saveSettings, and a
     * later failure leaves the last settings in place.
     */
    val settingsFlow: Flow<NotificationPrefsDto> = settingsState.filterNotNull()

    /** Where the manual sync ([syncSettings]) stands. */
    val syncStatusFlow = MutableStateFlow(SyncStatus.Idle)

    /**
     * Only a Success replaces the cached settings, and ErrorDetails is returned without touching
     * settingsState. saveSettings does the same with the copy the server returns.
     */
    suspend fun getSettings(): RepositoryResult<NotificationPrefsDto> =
        call(NotificationPrefsSerializer, "دریافت تنظیمات ناموفق بود") { api.getNotificationSettings() }.also { if (it is Success) settingsState.value = it.data }

    suspend fun saveSettings(prefs: NotificationPrefsDto): RepositoryResult<NotificationPrefsDto> =
        call(NotificationPrefsSerializer, "ذخیره تنظیمات ناموفق بود") { api.updateNotificationSettings(prefs) }.also { if (it is Success) settingsState.value = it.data }

    suspend fun profile(): UserDto = getProfile().orThrow()

    suspend fun notificationSettings(): NotificationPrefsDto = getSettings().orThrow()

    /** Reads the settings the server keeps again; throws when it can't. */
    suspend fun syncSettings(): NotificationPrefsDto {
        // Syncing is set before the request and Done only after it succeeds. Any exception sets
        // Failed and is rethrown unchanged to the caller.
        syncStatusFlow.value = SyncStatus.Syncing
        return try {
            notificationSettings().also { syncStatusFlow.value = SyncStatus.Done }
        } catch (e: Exception) {
            syncStatusFlow.value = SyncStatus.Failed
            throw e
        }
    }

    suspend fun updateNotificationSettings(prefs: NotificationPrefsDto): NotificationPrefsDto = saveSettings(prefs).orThrow()

    /**
     * An error result becomes an IllegalStateException carrying its message, and its code is
     * dropped.
     */
    private fun <T> RepositoryResult<T>.orThrow(): T = when (this) {
        is Success -> data
        is ErrorDetails -> throw IllegalStateException(message)
    }

    private suspend fun <T> call(serializer: KSerializer<T>, fallback: String, request: suspend () -> ApiEnvelope): RepositoryResult<T> = try {
        val env = request()
        // An ok envelope without data throws inside the try, so it is reported through
        // fromException like a network failure, not through messageFor.
        if (env.ok) Success(json.decodeFromJsonElement(serializer, env.data ?: error("Empty API data")))
        else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, fallback), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }
}

/** The manual settings sync: not run yet, running, done, failed. */
enum class SyncStatus { Idle, Syncing, Done, Failed }
