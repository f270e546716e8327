package reminder

import app.api.CrmRepository
import app.api.Success
import network.dto.ReminderDto

/**
 * Keeps the alarms in step with the server's reminders: open ones get an alarm, done or deleted
 * ones lose theirs.
 */
class ReminderSyncManager(
    private val crmRepository: CrmRepository,
    private val scheduler: ReminderAlarmScheduler,
    private val store: ReminderStore,
) {
    /** Fetches the open reminders and sets their alarms; alarms of reminders no longer open go. */
    suspend fun sync(): Boolean {
        val result = crmRepository.listReminders(null, null, false)
        if (result !is Success<*>) return false
        @Suppress("UNCHECKED_CAST")
        val reminders = result.data as List<ReminderDto>
        val openIds = reminders.mapNotNull { it.id }.toSet()
        store.scheduledIds().filter { it !in openIds }.forEach { cancelReminder(it) }
        syncReminders(reminders)
        return true
    }

    fun syncReminders(reminders: List<ReminderDto>) {
        for (reminder in reminders) {
            val id = reminder.id ?: continue
            if (scheduler.schedule(id, reminder.title, reminder.dueAt, reminder.done)) store.add(id) else cancelReminder(id)
        }
    }

    fun cancelReminder(id: Long) {
        scheduler.cancel(id)
        store.remove(id)
    }
}
