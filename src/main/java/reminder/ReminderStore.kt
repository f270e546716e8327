package reminder

import android.content.Context

/**
 * Ids of the reminders that have an alarm set, so a removed reminder's alarm can be cancelled and
 * a full sync can drop alarms of reminders the server no longer sends.
 */
class ReminderStore(context: Context) {
    private val prefs = context.getSharedPreferences("reminder_alarms", Context.MODE_PRIVATE)

    fun scheduledIds(): Set<Long> =
        prefs.getStringSet("ids", emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }.toSet()

    fun add(id: Long) {
        prefs.edit().putStringSet("ids", scheduledIds().map { it.toString() }.toSet() + id.toString()).apply()
    }

    fun remove(id: Long) {
        prefs.edit().putStringSet("ids", scheduledIds().map { it.toString() }.toSet() - id.toString()).apply()
    }
}
