package app.api

import app.flow.SessionStore
import app.ui.listing.ErrorMapper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import network.dto.ApiService
import network.dto.NotificationDto
import network.dto.NotificationDtoSerializer

/**
 * The signed-in account's notifications: a page of them with the total, the unread count, and
 * marking one or all as read.
 */
class AccountRepository(
    private val api: ApiService,
    private val sessionStore: SessionStore,
    private val json: Json,
) {
    /** One page (1-based) and the total the server reports. */
    suspend fun listNotifications(page: Int, pageSize: Int): RepositoryResult<Pair<List<NotificationDto>, Int>> = try {
        val env = api.listNotifications(page, pageSize)
        if (env.ok) {
            val items = json.decodeFromJsonElement(ListSerializer(NotificationDtoSerializer), env.data ?: error("Empty API data"))
            Success(items to (env.meta?.total ?: items.size))
        } else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "دریافت اعلان\u200cها ناموفق بود"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    suspend fun unreadCount(): RepositoryResult<Int> = try {
        val env = api.getUnreadNotificationCount()
        if (env.ok) Success(json.decodeFromJsonElement(UnreadCountDataSerializer, env.data ?: error("Empty API data")).count)
        else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "خطا"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    suspend fun markRead(id: Long): RepositoryResult<Unit> = try {
        val env = api.markNotificationRead(id)
        if (env.ok) Success(Unit) else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "خطا"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }

    /** Marks every notification read; the data is how many changed. */
    suspend fun markAllRead(): RepositoryResult<Int> = try {
        val env = api.markAllNotificationsRead()
        if (env.ok) Success(env.data?.let { json.decodeFromJsonElement(MarkAllReadDataSerializer, it).count } ?: 0)
        else ErrorDetails(ErrorMapper.messageFor(env.code, env.error, "خطا"), env.code)
    } catch (e: Exception) {
        ErrorMapper.fromException("خطای شبکه", e)
    }
}
