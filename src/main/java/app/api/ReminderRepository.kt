package app.api

import app.ui.listing.ErrorMapper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import network.dto.ApiService
import network.dto.ReminderCreateRequest
import network.dto.ReminderDto
import network.dto.ReminderPatchRequest
import network.dto.TodayActionRequest
import network.dto.TodayData

/**
 * Reminders of the calendar and the day's tasks. Each call wraps one endpoint and never throws:
 * a non-ok envelope becomes ErrorDetails with the server message (or a fixed fallback), any
 * exception becomes ErrorDetails through ErrorMapper.describe.
 */
class ReminderRepository(
    private val api: ApiService,
    private val json: Json
) {
    // === Reminders ===
    /** Reminders due between [dueFrom] and [dueTo] (ISO text, null for open); [done] null lists both. */
    suspend fun listReminders(dueFrom: String?, dueTo: String?, done: Boolean?): RepositoryResult<List<ReminderDto>> = try {
        val env = api.listReminders(dueFrom, dueTo, done)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(ListSerializer(ReminderDto.serializer()), it) }
                ?: emptyList()
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun submit(body: ReminderCreateRequest): RepositoryResult<ReminderDto> = try {
        val env = api.createReminder(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(ReminderDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "ثبت یادآور ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun updateReminder(id: Long, body: ReminderPatchRequest): RepositoryResult<ReminderDto> = try {
        val env = api.updateReminder(id, body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(ReminderDto.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    suspend fun deleteReminder(id: Long): RepositoryResult<Unit> = try {
        val env = api.deleteReminder(id)
        if (env.ok) Success(Unit) else ErrorDetails(env.error ?: "حذف یادآور ناموفق", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    // === Today ===
    suspend fun getToday(): RepositoryResult<TodayData> = try {
        val env = api.getToday()
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(TodayData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }

    /** Completes or postpones a task of the day; the server answers with the day's list again. */
    suspend fun todayAction(body: TodayActionRequest): RepositoryResult<TodayData> = try {
        val env = api.createTodayActions(body)
        if (env.ok) Success(
            env.data?.let { json.decodeFromJsonElement(TodayData.serializer().nullable, it) }
                ?: error("Empty API data")
        ) else ErrorDetails(env.error ?: "خطا", null)
    } catch (e: Exception) {
        ErrorDetails(ErrorMapper.describe("خطای شبکه", e), null)
    }
}
