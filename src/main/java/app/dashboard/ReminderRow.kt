package app.dashboard

/**
 * One row of today's reminders card; contactId and reminderId are null for a row with neither.
 */
data class ReminderRow(
    val id: String,
    val contactId: Long?,
    val reminderId: Long?,
    val time: String,
    val title: String,
    val subtitle: String,
    val type: TaskType,
)
