/*
 * Draws a reminder editing sheet with title and note fields, the due time in the device's time
 * zone with buttons that move it forward, recurrence chips, a done caption and the action buttons.
 * The caller holds all the state: each control shows the value passed in and reports edits through
 * its callback, so nothing changes on screen until the caller passes new values back.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A 24-hour clock, to the minute; seconds are not shown.
 */
private val dueFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/**
 * The calendar's reminder sheet (app/calendar/CalendarContent kind 0): title, note, due time
 * (stepped by an hour or a day), recurrence; [onDelete] is null for a new reminder.
 */
@Composable
fun ReminderForm(
    title: String,
    note: String,
    dueAt: Long,
    recurrence: String,
    done: Boolean,
    sheetTitle: String,
    submitLabel: String,
    onDelete: (() -> Unit)?,
    onTitleChange: (String) -> Unit,
    onNoteChange: (String) -> Unit,
    onDueChange: (Long) -> Unit,
    onRecurrenceChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(sheetTitle, style = TextStyles.TitleStyle)
        AppTextField(title, onTitleChange, label = "عنوان")
        AppTextField(note, onNoteChange, label = "یادداشت", singleLine = false)
        Row {
            Text(dueFormat.format(Instant.ofEpochMilli(dueAt).atZone(ZoneId.systemDefault())), style = TextStyles.BodyStyle)
            // Each step adds a fixed count of milliseconds: 3,600,000 is one hour and 86,400,000
            // is 24 hours.
            LinkButton("+۱ ساعت", { onDueChange(dueAt + 3_600_000L) })
            LinkButton("+۱ روز", { onDueChange(dueAt + 86_400_000L) })
        }
        Row {
            // An empty value means the reminder happens once. Only the chip whose value equals
            // recurrence is selected, so an unknown value selects none.
            listOf("" to "یک‌بار", "daily" to "روزانه", "weekly" to "هفتگی", "monthly" to "ماهانه").forEach { (value, label) ->
                FilterChip(recurrence == value, { onRecurrenceChange(value) }, label = { Text(label) })
            }
        }
        if (done) Text("انجام شد", style = TextStyles.CaptionStyle)
        Row {
            PrimaryButton(submitLabel, onSubmit)
            LinkButton("انصراف", onDismiss)
            // The delete button appears only when onDelete is given.
            if (onDelete != null) LinkButton("حذف", onDelete, destructive = true)
        }
    }
}
