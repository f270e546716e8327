package app.sheet

import androidx.compose.runtime.Composer

/**
 * The reminder sheet of a listing as its lowered caller draws it (app/filing/SheetContent kind 0: title, note, due time,
 * recurrence, the saving flag, the sheet's title, two optional slots it leaves null, the six callbacks, then its Composer
 * and change flags), drawn as the calendar's [ReminderForm] with "ثبت یادآور".
 */
object ReminderSheets {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ReminderSheet(
        title: String, note: String, dueAt: Long, recurrence: String, isSaving: Boolean, sheetTitle: String, slot1: Any?, slot2: Any?,
        onTitleChange: (String) -> Unit, onNoteChange: (String) -> Unit, onDueChange: (Long) -> Unit, onRecurrenceChange: (String) -> Unit,
        onDismiss: () -> Unit, onCreate: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui2.render(composer) {
        ReminderForm(title, note, dueAt, recurrence, false, sheetTitle, if (isSaving) "در حال ثبت…" else "ثبت یادآور", null,
            onTitleChange, onNoteChange, onDueChange, onRecurrenceChange, onDismiss, { if (!isSaving) onCreate() })
    }
}
