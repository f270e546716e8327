package app.navigation

import android.net.Uri

/** Reads the app's deep links, ellezo://<route>, into the place they lead to. */
object DeepLinks {
    const val SCHEME = "ellezo"

    /** An id or token taken from a link's path. */
    @JvmField
    val parser = Regex("[A-Za-z0-9_-]+")

    /** The target of [uri], or null when it is not one of the app's links. */
    @JvmStatic
    fun parse(uri: Uri): LoginAttempt? {
        if (uri.scheme != SCHEME) return null
        val parts = listOfNotNull(uri.host) + uri.pathSegments
        val id = parts.getOrNull(1)?.takeIf { parser.matches(it) }
        return when (parts.firstOrNull()) {
            "filing" -> when {
                parts.size == 1 -> LoginAttempt.Filing
                parts[1] == "retention-warnings" -> LoginAttempt.RetentionWarnings
                parts[1] == "listing" -> parts.getOrNull(2)?.takeIf { parser.matches(it) }?.let { LoginAttempt.FilingRecord(it) }
                id == null -> null
                parts.getOrNull(2) == "insights" -> LoginAttempt.FilingInsights(id)
                parts.getOrNull(2) == "map" -> LoginAttempt.FilingMap(id)
                else -> LoginAttempt.FilingDataset(id)
            }
            "crm" -> when (parts.getOrNull(1)) {
                null -> LoginAttempt.Crm
                "today" -> LoginAttempt.CrmToday
                "properties" -> parts.getOrNull(2)?.toLongOrNull()?.let {
                    if (uri.getQueryParameter("openEdit") == "true") LoginAttempt.CrmDetailEdit(it) else LoginAttempt.CrmDetail(it)
                }
                else -> null
            }
            "extract" -> if (parts.getOrNull(1) == "schedules") LoginAttempt.ExtractSchedules else LoginAttempt.Extract
            "cloud-extract" -> LoginAttempt.CloudExtract
            "more" -> LoginAttempt.More
            "tools" -> LoginAttempt.Tools
            "create" -> LoginAttempt.Create
            "support" -> parts.getOrNull(1)?.toLongOrNull()?.let { LoginAttempt.SupportTopic(it) } ?: LoginAttempt.Support
            "calendar" -> LoginAttempt.Calendar
            "home" -> LoginAttempt.Home
            "notifications" -> LoginAttempt.Notifications
            "settings" -> LoginAttempt.Settings
            // The payment gateway returns to ellezo://plans?order_id=<id>.
            "plans" -> uri.getQueryParameter("order_id")?.let { LoginAttempt.Plan(it) } ?: LoginAttempt.Plans
            else -> null
        }
    }
}
