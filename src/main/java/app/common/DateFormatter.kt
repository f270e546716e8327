package app.common

import app.dossier.share.TextFormatter
import java.time.OffsetDateTime
import java.time.ZoneId

/** Dates of the contract screens: an ISO timestamp read into epoch milliseconds, shown as a date. */
object DateFormatter {
    /** The timestamp's epoch milliseconds, or null when it is not an ISO offset date-time. */
    fun parseTimestamp(value: String): Long? = runCatching { OffsetDateTime.parse(value).toInstant().toEpochMilli() }.getOrNull()

    fun formatDate(millis: Long): String = TextFormatter.formatDate(millis, ZoneId.systemDefault())

    /** An ISO timestamp shown as a date; any other text as it came. */
    fun format(value: String): String = parseTimestamp(value)?.let { formatDate(it) } ?: value

    /** When a contract last changed (the contracts list's row): shown as its date. */
    fun formatRelative(millis: Long): String = formatDate(millis)
}
