package app.navigation

import android.content.Intent

/**
 * A place in the app that a deep link leads to (the intent MainActivity is started with, a
 * notification's link, the payment gateway's return); the navigation goes there once signed in.
 */
sealed class DeepLinkTarget {
    data object Filing : DeepLinkTarget()
    data object RetentionWarnings : DeepLinkTarget()
    data class FilingDataset(val id: String) : DeepLinkTarget()
    data class FilingInsights(val datasetId: String) : DeepLinkTarget()
    data class FilingMap(val datasetId: String) : DeepLinkTarget()
    data class FilingRecord(val id: String) : DeepLinkTarget()
    data object Crm : DeepLinkTarget()
    data class CrmDetail(val id: Long) : DeepLinkTarget()
    data class CrmDetailEdit(val id: Long) : DeepLinkTarget()
    data object CrmToday : DeepLinkTarget()
    data object Extract : DeepLinkTarget()
    data object ExtractSchedules : DeepLinkTarget()
    data object CloudExtract : DeepLinkTarget()
    data object More : DeepLinkTarget()
    data object Tools : DeepLinkTarget()
    data object Create : DeepLinkTarget()
    data object Support : DeepLinkTarget()
    data class SupportTopic(val id: Long) : DeepLinkTarget()
    data object Calendar : DeepLinkTarget()
    data object Home : DeepLinkTarget()
    data object Notifications : DeepLinkTarget()
    data object Settings : DeepLinkTarget()
    data object Plans : DeepLinkTarget()

    /** The return from the payment gateway, with the order it paid. */
    data class Plan(val orderId: String) : DeepLinkTarget()

    companion object {
        /** The target of the intent's data URI, or null when it has none the app handles. */
        @JvmStatic
        fun fromIntent(intent: Intent?): DeepLinkTarget? = intent?.data?.let { DeepLinks.parse(it) }
    }
}
