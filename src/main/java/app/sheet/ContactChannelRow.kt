package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ContactChannelDef
import app.dossier.share.TextStyles

/**
 * One channel card of ContactChannelsSheet: the switch (ToggleCallback: a phone-based channel switched on with no
 * value takes [activeKey], the contact's number) and, while selected, the channel's field (ContactSectionContent kind 0;
 * [showErrors] is no longer drawn: that field marks no error).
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
        // While selected, the channel's field: the first-commit ContactSectionContent kind 0 (Instagram's id as free text; a
        // phone-based channel's «شناسه: number» hint, or how the id is made when there is no number, and its id field, open once
        // there is a number). The value goes through FieldUpdateLambda (the channel's key and the text).
        AnimatedVisibility(selected) {
            @Suppress("UNCHECKED_CAST")
            val update = FieldUpdateLambda(onValueChange as Function2<String, Any, Unit>, chan, 1)
            ContactSectionContent(chan, value, { _: ContactChannelDef, text: String -> update.invoke(text) }, !readOnly, activeKey)
                .invoke(this, currentComposer, 0)
        }
    }
}
