package widgets

import app.dossier.share.TextFormatter
import androidx.compose.runtime.MutableState
import java.time.ZoneId

// The kinds and the confirm action the first-commit app/calendar/CalendarScreenContent names, written from its calls.

/** A status banner's kind (the notifications screen's load error). */
enum class BannerType { Error }

/** A state message's kind: a failed load, or nothing to show. */
enum class StateType { Error, Empty }

/**
 * The date-time picker's confirm (CalendarScreenContent kind 4): the picked Jalali [year], [month], [day], [hour] and [minute]
 * as epoch millis in [zone], handed to [onConfirm].
 */
@Suppress("UNCHECKED_CAST")
class DateTimeConfirmAction(
    private val year: MutableState<*>,
    private val month: MutableState<*>,
    private val day: MutableState<*>,
    private val hour: MutableState<*>,
    private val minute: MutableState<*>,
    private val zone: ZoneId,
    private val onConfirm: Function1<*, Unit>,
) : () -> Unit {
    override fun invoke() {
        val millis = TextFormatter.toEpochMillis(year.value as Int, month.value as Int, day.value as Int, hour.value as Int, minute.value as Int, zone)
        (onConfirm as (Long) -> Unit)(millis)
    }
}
