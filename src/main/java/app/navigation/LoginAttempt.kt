package app.navigation

import android.content.Intent

/**
 * A place in the app that a deep link leads to (the intent MainActivity is started with, a
 * notification's link, the payment gateway's return); the navigation goes there once signed in.
 */
sealed class LoginAttempt {
    data object Filing : LoginAttempt()
    data object RetentionWarnings : LoginAttempt()
    data class FilingDataset(val id: String) : LoginAttempt()
    data class FilingInsights(val datasetId: String) : LoginAttempt()
    data class FilingMap(val datasetId: String) : LoginAttempt()
    data class FilingRecord(val id: String) : LoginAttempt()
    data object Crm : LoginAttempt()
    data class CrmDetail(val id: Long) : LoginAttempt()
    data class CrmDetailEdit(val id: Long) : LoginAttempt()
    data object CrmToday : LoginAttempt()
    data object Extract : LoginAttempt()
    data object ExtractSchedules : LoginAttempt()
    data object CloudExtract : LoginAttempt()
    data object More : LoginAttempt()
    data object Tools : LoginAttempt()
    data object Create : LoginAttempt()
    data object Support : LoginAttempt()
    data class SupportTopic(val id: Long) : LoginAttempt()
    data object Calendar : LoginAttempt()
    data object Home : LoginAttempt()
    data object Notifications : LoginAttempt()
    data object Settings : LoginAttempt()
    data object Plans : LoginAttempt()

    /** The return from the payment gateway, with the order it paid. */
    data class Plan(val orderId: String) : LoginAttempt()

    companion object {
        /** The target of the intent's data URI, or null when it has none the app handles. */
        @JvmStatic
        fun fromIntent(intent: Intent?): LoginAttempt? = intent?.data?.let { DeepLinks.parse(it) }
    }
}
