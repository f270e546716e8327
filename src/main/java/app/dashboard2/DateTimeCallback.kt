/*
 * Reads year, month, day, hour and minute from Compose int states at call time, clamps day, hour
 * and minute to valid ranges, and reports epoch milliseconds in the given zone.
 */
package app.dashboard2

import androidx.compose.runtime.MutableIntState
import app.dossier.share.TextFormatter
import java.time.ZoneId

private class DateTimeCallback(
    private val yearState: MutableIntState,
    private val monthState: MutableIntState,
    private val dayState: MutableIntState,
    private val hourState: MutableIntState,
    private val minuteState: MutableIntState,
    private val zone: ZoneId?,
    private val callback: (Long) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val year = yearState.intValue
        val month = monthState.intValue
        // Day is clamped to the month's length, so day 31 in a 30-day month becomes 30.
        val day = dayState.intValue.coerceIn(1, TextFormatter.daysInMonth(year, month))
        val hour = hourState.intValue.coerceIn(0, 23)
        val minute = minuteState.intValue.coerceIn(0, 59)
        callback(TextFormatter.toEpochMillis(year, month, day, hour, minute, zone!!))
    }
}
