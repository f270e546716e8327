/*
 * Turns a picked LocalDate into epoch millis in zone. Modes 0 and 1 both give the first instant of
 * that day in zone. Any other mode keeps the date but takes the hour and minute of the current
 * time in zone.
 */
package app.dashboard2

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class DateToMillisMapper(
    private val zone: ZoneId,
    private val mode: Int
) : (LocalDate) -> Long {

    override fun invoke(date: LocalDate): Long {
        return when (mode) {
            0 -> date.atStartOfDay(zone).toInstant().toEpochMilli()
            1 -> date.atStartOfDay(zone).toInstant().toEpochMilli()
            else -> {
                // Seconds drop to zero: if the clock in zone reads 14:05:37, the result is the
                // picked date at 14:05:00.
                val now = Instant.now().atZone(zone)
                val dateTime = date.atTime(now.hour, now.minute)
                dateTime.atZone(zone).toInstant().toEpochMilli()
            }
        }
    }
}
