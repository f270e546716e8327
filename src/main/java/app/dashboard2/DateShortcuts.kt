package app.dashboard2

import app.ui.form.DateShortcut
import java.time.LocalDate
import java.time.ZoneId

/** The date fields' quick chips (ComposeScreensKt.DatePickerField / DateSelectorField). */
object DateShortcuts {
    /** Today, tomorrow, a week and a month from today, in the device's zone. */
    fun defaults(): List<DateShortcut> {
        val zone = ZoneId.systemDefault()
        val today = { LocalDate.now(zone) }
        return listOf(
            DateShortcut("today", "امروز") { today() },
            DateShortcut("tomorrow", "فردا") { today().plusDays(1) },
            DateShortcut("week", "۱ هفته دیگر") { today().plusWeeks(1) },
            DateShortcut("month", "۱ ماه دیگر") { today().plusMonths(1) },
        )
    }
}
