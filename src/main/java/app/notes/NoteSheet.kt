package app.notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import network.dto.MessageTemplateDto

/** A template picked in a group: (the template, the group's title). */
typealias TemplateSelection = (Any?, Any?) -> Unit

/** The message template rows of the templates screen and the note sheet. */
object NoteSheet {
    /**
     * One template: its title, body and group; a tap picks it ([onSelect] with the template and [group]),
     * «کپی متن» hands it to [onCopy].
     */
    @Composable
    fun render(template: MessageTemplateDto, group: String, onSelect: (Any?, Any?) -> Unit, onCopy: (Any?) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            TextButton({ onSelect(template, group) }) { Text(template.title, style = MaterialTheme.typography.titleSmall) }
            Text(template.body, style = MaterialTheme.typography.bodySmall)
            TextButton({ onCopy(template) }) { Text("کپی متن") }
        }
    }
}
