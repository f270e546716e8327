/*
 * Builds and posts one notification whose tap sends an ACTION_VIEW intent for the deep link to
 * this package. Callers pass the id, which keys both the PendingIntent and the notification.
 */
package reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Shows a notification whose tap opens [deepLink] in this app; [eventName] travels with the
 * intent so the opened screen knows what was tapped.
 */
class NotificationHelper(val context: Context, private val channels: NotificationChannels) {

    fun show(
        id: Int,
        title: String,
        description: String,
        deepLink: String,
        eventName: String,
        channelId: String = NotificationChannels.GENERAL,
    ) {
        // Channels must exist before posting on Android 8 and later, so they are ensured on every
        // call.
        channels.ensureCreated()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            .setPackage(context.packageName)
            .putExtra("event_name", eventName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The id is the request code, so each id gets its own PendingIntent. FLAG_UPDATE_CURRENT
        // puts the newest extras on an id that is reused.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(description)
            .setStyle(NotificationCompat.BigTextStyle().bigText(description))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Posting the same id again replaces the notification already shown.
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}
