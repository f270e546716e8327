package app.dossier.share

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Persian digits, prices and Jalali dates of the screens. Dates come as epoch millis or as the
 * API's ISO strings; a string that is not a date gives null from the one-argument date functions.
 */
object TextFormatter {

    private const val PERSIAN = "۰۱۲۳۴۵۶۷۸۹"

    /** ASCII digits become Persian ones; null gives "". */
    @JvmStatic
    fun localizeDigits(value: Any?): String =
        (value?.toString() ?: "").map { if (it in '0'..'9') PERSIAN[it - '0'] else it }.joinToString("")

    @JvmStatic fun formatDigits(value: Any?): String = localizeDigits(value)
    @JvmStatic fun formatNumber(value: Any?): String = localizeDigits(value)
    @JvmStatic fun toPersianDigits(value: Any?): String = localizeDigits(value)
    @JvmStatic fun toLocalDigits(value: Any?): String = localizeDigits(value)
    @JvmStatic fun makefaNum(value: Any?): String = localizeDigits(value)
    @JvmStatic fun toPersian(value: Any?): String = localizeDigits(value)
    @JvmStatic fun localize(value: Any?): String = localizeDigits(value)
    @JvmStatic fun format(value: Any?): String = formatDate(value) ?: localizeDigits(value)

    /** Persian digits become ASCII ones. */
    @JvmStatic
    fun normalize(value: String?): String =
        (value ?: "").map { if (it in '۰'..'۹') '0' + PERSIAN.indexOf(it) else it }.joinToString("")

    @JvmStatic fun normalizeValue(value: String?): String = normalize(value)

    /** The price grouped by thousands, in Persian digits. */
    @JvmStatic
    fun formatPrice(value: Any?): String {
        val n = value?.toString()?.let { normalize(it).toLongOrNull() } ?: return localizeDigits(value)
        return localizeDigits(String.format(java.util.Locale.US, "%,d", n))
    }

    @JvmStatic
    fun format(millis: Long, zone: ZoneId): String = formatDate(millis, zone)

    @JvmStatic
    fun formatDate(millis: Long, zone: ZoneId): String {
        val d = Instant.ofEpochMilli(millis).atZone(zone)
        val (y, m, day) = toJalali(d.year, d.monthValue, d.dayOfMonth)
        return localizeDigits(String.format(java.util.Locale.US, "%04d/%02d/%02d", y, m, day))
    }

    @JvmStatic
    fun formatDateTime(millis: Long, zone: ZoneId): String {
        val d = Instant.ofEpochMilli(millis).atZone(zone)
        return formatDate(millis, zone) + " " + localizeDigits(String.format(java.util.Locale.US, "%02d:%02d", d.hour, d.minute))
    }

    @JvmStatic
    fun formatDate(value: Any?): String? = toMillis(value)?.let { formatDate(it, ZoneId.systemDefault()) }

    @JvmStatic
    fun formatDateTime(value: Any?): String? = toMillis(value)?.let { formatDateTime(it, ZoneId.systemDefault()) }

    @JvmStatic fun formatTimestamp(value: Any?): String = formatDateTime(value) ?: localizeDigits(value)
    @JvmStatic fun formatRelativeTime(value: Any?): String = formatDateTime(value) ?: localizeDigits(value)
    @JvmStatic fun formatRelativeDate(value: Any?): String = formatDate(value) ?: localizeDigits(value)
    @JvmStatic fun formatMessageTime(value: Any?): String {
        val millis = toMillis(value) ?: return localizeDigits(value)
        val d = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())
        return localizeDigits(String.format(java.util.Locale.US, "%02d:%02d", d.hour, d.minute))
    }

    private fun toMillis(value: Any?): Long? = when (value) {
        null -> null
        is Number -> value.toLong()
        else -> value.toString().trim().let { s ->
            runCatching { Instant.parse(s).toEpochMilli() }.getOrNull()
                ?: runCatching { OffsetDateTime.parse(s).toInstant().toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
                ?: runCatching { LocalDate.parse(s.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
        }
    }

    /** The Jalali month names, Farvardin first. */
    @JvmStatic
    val monthNames: List<String> = listOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند",
    )

    @JvmStatic fun monthLength(year: Int, month: Int): Int = daysInMonth(year, month)

    /** The hour and minute of the millis in the zone, in Persian digits. */
    @JvmStatic
    fun formatTime(millis: Long, zone: ZoneId): String {
        val d = Instant.ofEpochMilli(millis).atZone(zone)
        return localizeDigits(String.format(java.util.Locale.US, "%02d:%02d", d.hour, d.minute))
    }

    /** A stored ISO date (or date-time) as a Jalali date; blank or unreadable gives null. */
    @JvmStatic
    fun formatStoredDate(value: String?): String? {
        val zone = ZoneId.systemDefault()
        return parseDateMillis(value, zone)?.let { formatDate(it, zone) }
    }

    /** A stored ISO date-time as a Jalali date and time; a date without a time gives null. */
    @JvmStatic
    fun formatStoredDateTime(value: String?): String? {
        val zone = ZoneId.systemDefault()
        return parseDateTimeMillis(value, zone)?.let { formatDateTime(it, zone) }
    }

    /** The start of the stored ISO date (its first ten characters) in the zone; null if unreadable. */
    @JvmStatic
    fun parseDateMillis(value: String?, zone: ZoneId): Long? {
        val s = value?.trim().orEmpty()
        if (s.isEmpty()) return null
        return runCatching { LocalDate.parse(s.take(10)).atStartOfDay(zone).toInstant().toEpochMilli() }.getOrNull()
    }

    /** The stored ISO local date-time in the zone; null if blank, unreadable or without a time. */
    @JvmStatic
    fun parseDateTimeMillis(value: String?, zone: ZoneId): Long? {
        val s = value?.trim().orEmpty()
        if (s.isEmpty()) return null
        return runCatching { LocalDateTime.parse(s).atZone(zone).toInstant().toEpochMilli() }.getOrNull()
    }

    /** Gregorian to Jalali (year, month, day). */
    @JvmStatic
    fun toJalali(year: Int, month: Int, day: Int): Triple<Int, Int, Int> {
        val epochDay = LocalDate.of(year, month, day).toEpochDay()
        var y = year - 621
        while (firstDay(y) > epochDay) y--
        while (firstDay(y + 1) <= epochDay) y++
        var rest = epochDay - firstDay(y)
        var m = 1
        while (rest >= daysInMonth(y, m)) { rest -= daysInMonth(y, m); m++ }
        return Triple(y, m, rest.toInt() + 1)
    }

    /** Days of a Jalali month (33-year leap rule). */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int = when {
        month <= 6 -> 31
        month <= 11 -> 30
        isLeap(year) -> 30
        else -> 29
    }

    /** Epoch millis of a Jalali date and time in the zone. */
    @JvmStatic
    fun toEpochMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int, zone: ZoneId): Long {
        var days = firstDay(year)
        for (m in 1 until month) days += daysInMonth(year, m)
        days += day - 1
        return ZonedDateTime.of(LocalDate.ofEpochDay(days).atTime(hour, minute), zone).toInstant().toEpochMilli()
    }

    private fun isLeap(year: Int): Boolean = intArrayOf(1, 5, 9, 13, 17, 22, 26, 30).contains((year % 33 + 33) % 33)

    /** Epoch day of 1 Farvardin of the year, counted from 1 Farvardin 1404 = 21 March 2025. */
    private fun firstDay(year: Int): Long {
        var days = LocalDate.of(2025, 3, 21).toEpochDay()
        for (y in 1404 until year) days += yearLength(y)
        for (y in year until 1404) days -= yearLength(y)
        return days
    }

    private fun yearLength(year: Int): Int = if (isLeap(year)) 366 else 365
}
