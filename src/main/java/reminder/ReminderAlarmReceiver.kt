/*
 * Receives the broadcast from the alarm that ReminderAlarmScheduler sets, checks its action and
 * id, and posts a reminder notification through NotificationHelper on the reminders channel.
 */
package reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Fired by the alarm [ReminderAlarmScheduler] sets: shows the reminder's notification, which opens
 * the calendar.
 */
class ReminderAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Ignores any broadcast that is not this reminder action.
        if (intent.action != ACTION_REMINDER_DUE) return
        val id = intent.getLongExtra(EXTRA_ID, -1L)
        // A missing id reads as -1 and is dropped.
        if (id < 0) return
        // The notification id is offset by REMINDER_NOTIFICATION_BASE, so reminder 7 becomes 5007.
        // A blank title falls back to a fixed one.
        NotificationHelper(context, NotificationChannels(context)).show(
            id = REMINDER_NOTIFICATION_BASE + id.toInt(),
            title = intent.getStringExtra(EXTRA_TITLE).orEmpty().ifBlank { "یادآور" },
            description = "زمان یادآور رسیده است.",
            deepLink = "ellezo://calendar",
            eventName = "reminder_due",
            channelId = NotificationChannels.REMINDERS,
        )
    }

    companion object {
        const val ACTION_REMINDER_DUE = "ir.ellezo.mobile.REMINDER_DUE"
        const val EXTRA_ID = "reminder_id"
        const val EXTRA_TITLE = "reminder_title"
        const val REMINDER_NOTIFICATION_BASE = 5000
    }
}
