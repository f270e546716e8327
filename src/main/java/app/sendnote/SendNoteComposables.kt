/*
 * Holds the note sheet's composable, which keeps no state of its own. The note text and the
 * sending flag come in as parameters, and every edit or tap goes out through a callback. The
 * caller therefore owns the state and must pass the text from onNoteChange back in as note, or
 * typing shows nothing.
 */
package app.sendnote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SendNoteComposables {
    /** The send-note sheet: the note for [recipient], «ارسال», «ذخیره», «اشتراک» (off while [isSending]) and «بستن». */
    @Composable
    fun SendNoteSheet(note: String, recipient: String, isSending: Boolean, onNoteChange: (String) -> Unit, onSend: () -> Unit,
                      onSave: () -> Unit, onShare: () -> Unit, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The recipient is appended as given, so an empty recipient leaves only the label.
            Text("یادداشت برای " + recipient, style = MaterialTheme.typography.titleSmall)
            // minLines 3 keeps the field three lines tall even when the note is empty.
            OutlinedTextField(note, onNoteChange, Modifier.fillMaxWidth(), label = { Text("یادداشت") }, minLines = 3)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Send and save are off while isSending; close is never disabled, so the sheet can
                // still be dismissed during a send.
                Button(onSend, enabled = !isSending) { Text("ارسال") }
                OutlinedButton(onSave, enabled = !isSending) { Text("ذخیره") }
                // Share also needs text: a blank or whitespace-only note, such as "  ", keeps it
                // disabled.
                OutlinedButton(onShare, enabled = !isSending && note.isNotBlank()) { Text("اشتراک") }
                TextButton(onDismiss) { Text("بستن") }
            }
        }
    }
}
