package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton

// The deal's dialogs that app/chat/ui/ContractSheetContent draws: next action, follow-up, lost reason.
// Each edit goes to the view model; the dialog shows what the state holds.

/** The action kinds the server knows (call, visit, meeting, follow-up, message). */
private val actionTypes = listOf("call" to "تماس", "visit" to "بازدید", "meeting" to "جلسه", "follow_up" to "پیگیری", "message" to "پیام")

@Composable
private fun ActionTypeChips(selected: String, onSelect: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        actionTypes.forEach { (id, label) -> FilterChip(selected == id, { onSelect(id) }, { Text(label) }) }
    }
}

/** The deal's next action: its kind, when (date and time as the server reads it) and a note. */
@Composable
fun nextActionSheet(
    selectedType: String,
    dueAt: String,
    notes: String,
    isSubmitting: Boolean,
    onTypeChange: (String) -> Unit,
    onDueChange: (String) -> Unit,
    onNotesChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        Text("اقدام بعدی", style = TextStyles.title)
        ActionTypeChips(selectedType, onTypeChange)
        AppTextField(dueAt, onDueChange, label = "زمان اقدام", placeholder = "2026-12-20T10:00")
        AppTextField(notes, onNotesChange, label = "یادداشت اقدام")
        Row {
            PrimaryButton("ثبت اقدام", onSubmit, loading = isSubmitting)
            LinkButton("انصراف", onDismiss)
        }
    }
}

/** A finished follow-up (kind and note) and, optionally, the next action it schedules. */
@Composable
fun followUpSheet(
    type: String,
    note: String,
    nextType: String,
    nextAt: String,
    nextNote: String,
    isSubmitting: Boolean,
    onTypeChange: (String) -> Unit,
    onNoteChange: (String) -> Unit,
    onNextTypeChange: (String) -> Unit,
    onNextAtChange: (String) -> Unit,
    onNextNoteChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        Text("ثبت پیگیری", style = TextStyles.title)
        ActionTypeChips(type, onTypeChange)
        AppTextField(note, onNoteChange, label = "شرح پیگیری")
        Text("اقدام بعدی (اختیاری)", style = TextStyles.BodyStyle)
        ActionTypeChips(nextType) { onNextTypeChange(if (it == nextType) "" else it) }
        AppTextField(nextAt, onNextAtChange, label = "زمان اقدام بعدی")
        AppTextField(nextNote, onNextNoteChange, label = "یادداشت اقدام بعدی")
        // The first-commit footer (app/sheet SaveButtonLambda2 mode 1): «ثبت پیگیری» once the note is there, «انصراف».
        app.sheet.SaveButtonLambda2(1, note, onSubmit, onDismiss, isSubmitting).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** The reason a deal is lost, asked before the lost stage is sent. */
@Composable
fun lostReasonSheet(reason: String, onConfirm: () -> Unit, onDismiss: () -> Unit, onChange: (String) -> Unit, isSubmitting: Boolean) {
    Column {
        Text("دلیل از دست رفتن معامله", style = TextStyles.title)
        // The code's loss reasons (CrmOptions.dealLossReasons) as a single-choice list under «علت»: a pick fills the reason.
        app.sheet.TorvaZaContent(1, reason, onChange).invoke(this, androidx.compose.runtime.currentComposer, 0)
        AppTextField(reason, onChange, label = "دلیل")
        // The first-commit footer (app/sheet SaveButtonLambda2 mode 2): «ثبت و تغییر مرحله» once a reason is there, «انصراف».
        app.sheet.SaveButtonLambda2(onConfirm, reason, isSubmitting, onDismiss).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
