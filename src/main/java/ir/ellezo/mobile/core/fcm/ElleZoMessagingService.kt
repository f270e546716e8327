/*
 * Handles pushes for this app with Hilt-injected collaborators: onNewToken registers the token,
 * and onMessageReceived drops repeats by id, shows a notification when a title can be found, then
 * passes any reminder payload to the alarm scheduler. Both callbacks block on Dispatchers.IO with
 * runBlocking instead of launching in scope.
 */
package ir.ellezo.mobile.core.fcm

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import reminder.DedupStore
import reminder.NotificationHelper
import reminder.ReminderAlarmScheduler

/**
 * Receives pushes: a new token is registered for this device; a message is shown as a
 * notification (once per message id) and, when it carries a reminder, its alarm is set.
 */
@AndroidEntryPoint
class ElleZoMessagingService : Hilt_ElleZoMessagingService() {

    @Inject
    lateinit var fcmRegistrar: FcmRegistrar

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var reminderAlarmScheduler: ReminderAlarmScheduler

    @Inject
    lateinit var dedupStore: DedupStore

    /**
     * Cancelled in onDestroy; neither callback launches work in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        runBlocking(Dispatchers.IO) { fcmRegistrar.register(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Falls back to the data's event_id; with neither, the duplicate check below is skipped
        // and the message is always handled.
        val messageId = message.messageId ?: data["event_id"]
        // When markIfNew returns false the whole message is dropped, reminder included.
        if (messageId != null && !dedupStore.markIfNew(messageId)) return
        val title = message.notification?.title ?: data["title"]
        val body = message.notification?.body ?: data["body"].orEmpty()
        // A message with no title in either the notification or the data shows nothing.
        if (!title.isNullOrBlank()) {
            notificationHelper.show(
                id = (messageId ?: title).hashCode(),
                title = title,
                description = body,
                deepLink = data["deep_link"] ?: "ellezo://notifications",
                eventName = data["type"] ?: "push",
            )
        }
        // Runs whether or not a notification was shown, so a data-only push without a title can
        // still set an alarm.
        data["reminder"]?.let { reminderJson ->
            runBlocking(Dispatchers.IO) { reminderAlarmScheduler.scheduleFromPush(reminderJson) }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
