package app.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render

object ChannelPickers {
    /** A list of items (ContactSectionContent kind 2): each a row, the [selected] one marked; a tap picks it, «ویرایش» edits it, while [enabled]. */
    fun ChannelList(selected: String?, items: List<String>, enabled: Boolean, onTap: (String) -> Unit, onEdit: (String) -> Unit, composer: Composer, changed: Int) =
        render(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (item in items) Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    FilterChip(item == selected, { onTap(item) }, { Text(item) }, Modifier.weight(1f), enabled = enabled)
                    TextButton({ onEdit(item) }, enabled = enabled) { Text("ویرایش") }
                }
            }
        }

    /** A channel as a chip with its icon (ContactSectionContent kind 6). */
    fun ChannelChip(label: String, icon: ImageVector, selected: Boolean, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        render(composer) {
            FilterChip(selected, onClick, { Text(label) }, enabled = enabled, leadingIcon = { Icon(icon, null) })
        }
}

object PickerSheets {
    /**
     * A searchable picker (ContactSectionContent kind 1): [title], the picked [current] one, a search field ([hint]; the text goes
     * to [onQuery]) and the [options] that contain it, then [noneLabel] to pick none; a pick goes to [onSelect] while [enabled].
     */
    fun SearchablePicker(title: String, current: String, hint: String, options: List<Pair<Long?, String>>, onSelect: (Long?) -> Unit, onQuery: (String) -> Unit,
                         modifier: Modifier?, enabled: Boolean, allowNone: Boolean, noneLabel: String, composer: Composer, changed: Int, defaults: Int) = render(composer) {
        var query by remember { mutableStateOf("") }
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = TextStyles.body)
            Text(current, style = TextStyles.CaptionStyle)
            OutlinedTextField(query, { query = it; onQuery(it) }, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true, placeholder = { Text(hint) })
            for ((id, label) in options.filter { query.isBlank() || it.second.contains(query.trim()) }) {
                TextButton({ onSelect(id) }, enabled = enabled) { Text(label) }
            }
            if (allowNone) TextButton({ onSelect(null) }, enabled = enabled) { Text(noneLabel) }
        }
    }
}
