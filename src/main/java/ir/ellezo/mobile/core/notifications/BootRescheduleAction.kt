package ir.ellezo.mobile.core.notifications

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The work ReminderBootReceiver launches: sets the reminder alarms again, then finishes the
 * broadcast's pending result, also when rescheduling fails.
 */
class BootRescheduleAction(
    private val receiver: ReminderBootReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            receiver.reminderAlarmScheduler.rescheduleAll()
        } finally {
            pendingResult.finish()
        }
    }
}
