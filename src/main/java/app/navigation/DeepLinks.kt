/*
 * Turns a URI into the DeepLinkTarget it names, or null when the scheme, route or id does not fit;
 * DeepLinkTarget.fromIntent passes it an intent's data. The host counts as the first route
 * segment, tokens are checked against parser, and numeric ids go through toLongOrNull, so
 * malformed input gives null or a fallback target instead of throwing.
 */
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
    fun parse(uri: Uri): DeepLinkTarget? {
        if (uri.scheme != SCHEME) return null
        val parts = listOfNotNull(uri.host) + uri.pathSegments
        val id = parts.getOrNull(1)?.takeIf { parser.matches(it) }
        return when (parts.firstOrNull()) {
            "filing" -> when {
                parts.size == 1 -> DeepLinkTarget.Filing
                // The fixed words retention-warnings and listing are matched before the id checks,
                // so they are never read as dataset ids; filing/listing/t1 gives FilingRecord(t1).
                parts[1] == "retention-warnings" -> DeepLinkTarget.RetentionWarnings
                parts[1] == "listing" -> parts.getOrNull(2)?.takeIf { parser.matches(it) }?.let { DeepLinkTarget.FilingRecord(it) }
                // A second segment that fails parser, such as a.b, rejects the whole link.
                id == null -> null
                parts.getOrNull(2) == "insights" -> DeepLinkTarget.FilingInsights(id)
                parts.getOrNull(2) == "map" -> DeepLinkTarget.FilingMap(id)
                else -> DeepLinkTarget.FilingDataset(id)
            }
            "crm" -> when (parts.getOrNull(1)) {
                null -> DeepLinkTarget.Crm
                "today" -> DeepLinkTarget.CrmToday
                "properties" -> parts.getOrNull(2)?.toLongOrNull()?.let {
                    // Only the exact value true opens the editor; properties/42?openEdit=1 gives
                    // CrmDetail(42).
                    if (uri.getQueryParameter("openEdit") == "true") DeepLinkTarget.CrmDetailEdit(it) else DeepLinkTarget.CrmDetail(it)
                }
                else -> null
            }
            "extract" -> if (parts.getOrNull(1) == "schedules") DeepLinkTarget.ExtractSchedules else DeepLinkTarget.Extract
            "cloud-extract" -> DeepLinkTarget.CloudExtract
            "more" -> DeepLinkTarget.More
            "tools" -> DeepLinkTarget.Tools
            "create" -> DeepLinkTarget.Create
            "support" -> parts.getOrNull(1)?.toLongOrNull()?.let { DeepLinkTarget.SupportTopic(it) } ?: DeepLinkTarget.Support
            "calendar" -> DeepLinkTarget.Calendar
            "home" -> DeepLinkTarget.Home
            "notifications" -> DeepLinkTarget.Notifications
            "settings" -> DeepLinkTarget.Settings
            // The payment gateway returns to ellezo://plans?order_id=<id>.
            "plans" -> uri.getQueryParameter("order_id")?.let { DeepLinkTarget.Plan(it) } ?: DeepLinkTarget.Plans
            else -> null
        }
    }
}
