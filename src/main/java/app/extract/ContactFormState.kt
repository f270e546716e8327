package app.extract

/**
 * A contact's activity counters as the contact-stats item (app/auth/DashboardItemRenderer slot 8) reads them:
 * calls, copies of the number, text messages, whether a reminder is on, the last contact (epoch millis), the
 * wrap-ups (the summary's count first) and the average call length in minutes (then the fallback average).
 * Written from that caller; a missing number shows as a dash.
 */
data class ContactFormState(
    val callCount: Int? = null,
    val copyCount: Int? = null,
    val smsCount: Int? = null,
    val reminderEnabled: Boolean = false,
    val lastContactAt: Long? = null,
    val wrapCount: Int? = null,
    val averageMinutes: Double? = null,
    val fallbackAverageMinutes: Double? = null,
    val summary: Summary? = null,
    /** The header's title and time (app/chat/ui/ListItemContent2 kind 2 hands them to HeaderBar). */
    val title: String = "",
    val timestamp: Long? = null,
) {
    /** The contact's summary: its wrap-up count. */
    data class Summary(val wrapCount: Int? = null)
}
