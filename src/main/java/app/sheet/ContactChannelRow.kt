package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ContactChannelDef
import app.dossier.share.TextStyles

/**
 * One channel card of ContactChannelsSheet: the switch (ToggleCallback: a phone-based channel switched on with no
 * value takes [activeKey], the contact's number) and, while selected, the channel's value (FieldUpdateLambda).
 */
@Composable
fun ContactChannelRow(
    selected: Boolean,
    onToggle: (String, Boolean) -> Unit,
    chan: ContactChannelDef,
    phoneBased: Boolean,
    activeKey: String,
    value: String,
    onValueChange: (String, String) -> Unit,
    showErrors: Boolean,
    readOnly: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Icon(chan.icon, null, Modifier.size(18.dp), chan.accent)
                Text(chan.label, style = TextStyles.title)
            }
            @Suppress("UNCHECKED_CAST")
            Switch(selected, ToggleCallback(onToggle, chan, phoneBased, activeKey, value, onValueChange) as (Boolean) -> Unit, enabled = !readOnly)
        }
        if (selected) {
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(
                value, FieldUpdateLambda(onValueChange as Function2<String, Any, Unit>, chan, 1) as (String) -> Unit,
                Modifier.fillMaxWidth(), enabled = !readOnly, singleLine = true, label = { Text(chan.label) },
                placeholder = { Text(if (phoneBased) activeKey else chan.placeholder) },
                isError = showErrors && value.isBlank(),
            )
        }
    }
}
