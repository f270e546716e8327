package app.reminders

/** The reminders' view model: the built calendar's. */
typealias ReminderViewModel = app.calendar.CalendarViewModel

/** A click on the reminders' screen; kind 7 («یادآور جدید») opens the reminder sheet with a new draft. */
class ReminderAction(private val viewModel: ReminderViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> viewModel.setSheetVisible(true)
        }
    }
}
