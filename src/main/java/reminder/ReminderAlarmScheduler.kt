package reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.cache2.CachedReminderEntity
import app.dao.ReminderDao
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import network.dto.ApiService
import network.dto.ReminderLocalDeliveredRequest

/**
 * Sets an alarm for each open reminder at its due time; [ReminderAlarmReceiver] shows it. The
 * reminders come from the local cache (reminderDao), from a sync or from a push.
 */
class ReminderAlarmScheduler(
    private val context: Context,
    private val reminderDao: ReminderDao,
    private val api: ApiService,
    private val json: Json,
) {
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!

    /** Sets the alarm of an open reminder due in the future; returns whether one was set. */
    fun schedule(id: Long, title: String, dueAt: String?, done: Boolean): Boolean {
        val dueMillis = parseDueAt(dueAt) ?: return false
        if (done || dueMillis <= System.currentTimeMillis()) return false
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, dueMillis, alarmIntent(id, title))
        return true
    }

    fun cancel(id: Long) {
        alarmManager.cancel(alarmIntent(id, ""))
    }

    /** Sets again the alarms of every open reminder kept locally (after a reboot or an update). */
    fun rescheduleAll(): Int = reminderDao.getPending().count { schedule(it.id, it.title, it.dueAt, it.done) }

    /** A reminder sent in a push as JSON (the API's id, title, contact_id, due_at, done): kept locally and its alarm set. */
    fun scheduleFromPush(reminderJson: String): Boolean {
        val reminder = json.parseToJsonElement(reminderJson).jsonObject
        val id = reminder["id"]?.jsonPrimitive?.longOrNull ?: return false
        val title = reminder["title"]?.jsonPrimitive?.contentOrNull.orEmpty()
        val dueAt = reminder["due_at"]?.jsonPrimitive?.contentOrNull
        val done = reminder["done"]?.jsonPrimitive?.booleanOrNull ?: false
        reminderDao.upsertAll(listOf(CachedReminderEntity(id, title, reminder["contact_id"]?.jsonPrimitive?.longOrNull, dueAt, done)))
        return schedule(id, title, dueAt, done).also { if (!it) cancel(id) }
    }

    /** Tells the server that the reminder's notification was shown on this device. */
    suspend fun reportDelivered(id: Long) {
        api.recordLocalNotificationDelivered(ReminderLocalDeliveredRequest(id))
    }

    private fun alarmIntent(id: Long, title: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            id.toInt(),
            Intent(context, ReminderAlarmReceiver::class.java)
                .setAction(ReminderAlarmReceiver.ACTION_REMINDER_DUE)
                .putExtra(ReminderAlarmReceiver.EXTRA_ID, id)
                .putExtra(ReminderAlarmReceiver.EXTRA_TITLE, title),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    companion object {
        /** The server sends ISO-8601 times, with an offset or as local time. */
        fun parseDueAt(dueAt: String?): Long? {
            if (dueAt.isNullOrBlank()) return null
            return runCatching { OffsetDateTime.parse(dueAt).toInstant().toEpochMilli() }
                .recoverCatching { LocalDateTime.parse(dueAt).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
                .getOrNull()
        }
    }
}
