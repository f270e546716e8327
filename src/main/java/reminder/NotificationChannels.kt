/*
 * Registers the two channels that notifications are posted to, each under a fixed id that callers
 * pass.
 */
package reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * The app's notification channels: reminders (high importance) and general messages.
 */
class NotificationChannels(private val context: Context) {

    fun ensureCreated() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Registering an existing id again keeps the importance the channel already has, so
        // ensureCreated can safely run before every notification.
        manager.createNotificationChannel(NotificationChannel(REMINDERS, "یادآورها", NotificationManager.IMPORTANCE_HIGH))
        manager.createNotificationChannel(NotificationChannel(GENERAL, "اعلان\u200cها", NotificationManager.IMPORTANCE_DEFAULT))
    }

    companion object {
        const val REMINDERS = "reminders"
        const val GENERAL = "general"
    }
}
