package app.ui.theme

import app.common.DateFormatter
import java.time.LocalDate
import java.time.ZoneId

/** Dates as the rows show them: a date-only value, else a timestamp; null when the text is neither. */
object DateFormats {
    fun formatDate(value: String): String? =
        runCatching { DateFormatter.formatDate(LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) }.getOrNull()

    fun formatDateTime(value: String): String? = DateFormatter.parseTimestamp(value)?.let { DateFormatter.formatDate(it) }
}
