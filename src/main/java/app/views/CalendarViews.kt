package app.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import network.dto.ReminderDto

// The calendar's day, week and month views (app/calendar/CalendarContent): a header that steps
// back and forth, and for week and month the days with the count of reminders due on each.

private val weekDayLabels = listOf("ش", "ی", "د", "س", "چ", "پ", "ج")

/** The selected [date] with the previous and next day. */
@Composable
fun DayCalendar(date: LocalDate, onPrev: () -> Unit, onNext: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        LinkButton("روز قبل", onPrev)
        Text(date.toString(), Modifier.weight(1f), style = TextStyles.TitleStyle, textAlign = TextAlign.Center)
        LinkButton("روز بعد", onNext)
    }
}

/** The week (Saturday first) that holds [date]; a day is picked with [onSelect]. */
@Composable
fun WeekCalendar(
    date: LocalDate,
    reminders: Map<LocalDate, List<ReminderDto>>,
    onPrev: () -> Unit,
    onNext: () -> Unit,
    onSelect: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    val start = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY))
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            LinkButton("هفته قبل", onPrev)
            Text(start.toString() + " – " + start.plusDays(6).toString(), Modifier.weight(1f), style = TextStyles.TitleStyle, textAlign = TextAlign.Center)
            LinkButton("هفته بعد", onNext)
        }
        DayRow((0L until 7L).map { start.plusDays(it) }, null, date, reminders, onSelect)
    }
}

/**
 * The month whose first day is [end], drawn by the first-commit month grid (app/calendar/CalendarScreenContent kind 0): the
 * Jalali month's name and year between "قبلی" ([onPrev]) and "بعدی" ([onNext]), the week-day letters (Saturday first), then
 * the days (padded with empty cells to their week day) with their Jalali day number and a dot where reminders are due; a
 * day is picked with [onSelect].
 */
@Composable
fun MonthCalendar(
    end: LocalDate,
    date: LocalDate,
    reminders: Map<LocalDate, List<ReminderDto>>,
    onPrev: () -> Unit,
    onNext: () -> Unit,
    onSelect: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    val first = end.withDayOfMonth(1)
    val lead = ((first.dayOfWeek.value - DayOfWeek.SATURDAY.value) + 7) % 7
    val days: List<LocalDate?> = List(lead) { null } + (0L until first.lengthOfMonth().toLong()).map { first.plusDays(it) }
    Column(modifier.fillMaxWidth()) {
        app.calendar.CalendarScreenContent(days, onPrev, first, onNext, date, onSelect, reminders.mapValues { it.value.size })()
    }
}

/** Seven day cells: the day of the month and, when any are due, the number of reminders. */
@Composable
private fun DayRow(days: List<LocalDate>, month: Int?, selected: LocalDate, reminders: Map<LocalDate, List<ReminderDto>>, onSelect: (LocalDate) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        days.forEach { day ->
            val count = reminders[day]?.size ?: 0
            val inMonth = month == null || day.monthValue == month
            Column(Modifier.weight(1f).clickable(onClick = app.calendar.DateSelectAction(onSelect, day, 0) as () -> Unit).padding(vertical = Spacing.small), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    day.dayOfMonth.toString(),
                    style = TextStyles.BodyStyle,
                    fontWeight = if (day == selected) FontWeight.Bold else FontWeight.Normal,
                    color = if (day == selected) AppColors.primary else if (inMonth) AppColors.textPrimary else AppColors.textSecondary,
                )
                if (count > 0) Text("•$count", style = TextStyles.CaptionStyle, color = AppColors.primary)
            }
        }
    }
}
