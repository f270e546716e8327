package app.chat.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.primaryTextColor

/*
 * The pieces the first commit's MembersSheetLambda draws, written from its calls.
 */

/** The contact list's header state (kind 0: [label] and [count]) and the export's progress (kind 1: [exporting]). */
data class ContactListState(val label: String, val count: Int, val exporting: Boolean)

/** The message as it will be sent (kind 2). */
@Composable
fun MessagePreview(text: String) {
    Text(text, color = primaryTextColor(), style = TextStyles.BodyStyle)
}

/** The note sent with the message (kind 2): the text while [enabled], with send ([onSend]) and clear ([onClear]). */
@Composable
fun AttachedNoteEditor(enabled: Boolean, note: String, onNoteChange: (String) -> Unit, onSend: () -> Unit, onClear: () -> Unit) {
    AppTextField(note, onNoteChange, label = "یادداشت", enabled = enabled, singleLine = false)
    Row {
        PrimaryButton("ارسال", onSend, enabled = enabled)
        LinkButton("پاک کردن", onClear, enabled = enabled)
    }
}

/** One chip per label (kind 4); the [selected] one is marked, a tap reports its text. */
@Composable
fun LabelSelector(labels: List<*>, onSelected: (String) -> Unit, selected: String) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        labels.forEach { l -> val label = l.toString(); FilterChip(label == selected, { onSelected(label) }, { Text(label) }) }
    }
}

/** The note's text (kind 4), editable while [enabled]. */
@Composable
fun NoteEditor(enabled: Boolean, note: String, onNoteChange: (String) -> Unit) {
    AppTextField(note, onNoteChange, label = "یادداشت", enabled = enabled, singleLine = false)
}

/** The label of a share row's remove button (kind 3). */
@Composable
fun RemoveButtonContent() {
    Text("حذف دسترسی")
}
