/*
 * Draws one settings row for a contact channel: an icon and label on the left, a switch on the
 * right, and a text below that expands or collapses with the switch. All state is passed in, and
 * every toggle is reported back through the two callbacks, so the row changes only when its caller
 * supplies a new checked value.
 */
package app.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ContactChannelDef
import app.dossier.share.TextStyles

/** One social account row with a toggle and expandable details. */
@Composable
fun SocialAccountRow(
    item: ContactChannelDef,
    connected: Boolean,
    primaryText: String,
    secondaryText: String,
    onDisconnect: (String, String) -> Unit,
    onCheckedChange: (String, Boolean) -> Unit,
    checked: Boolean,
    enabled: Boolean,
    locked: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The header row pushes the icon and label group to the start and the switch to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Icon(item.icon, null, Modifier.size(18.dp), item.accent)
                Text(item.label, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, style = TextStyles.title)
            }
            // Toggling first reports the new value under the channel key, then, only when
            // switching off a connected account, also calls onDisconnect with both texts; with
            // enabled true, connected true and locked false, a key other than "instagram" leaves
            // the switch disabled, while locked true enables it.
            Switch(
                checked = checked,
                onCheckedChange = { isChecked ->
                    onCheckedChange(item.key, isChecked)
                    if (!isChecked && connected) onDisconnect(primaryText, secondaryText)
                },
                // A connected, unlocked account can only be toggled for Instagram.
                enabled = enabled && (!(connected && !locked) || item.key == "instagram"),
            )
        }
        // Visibility follows checked rather than connected, so the text appears whenever the
        // switch is on.
        AnimatedVisibility(
            visible = checked,
            enter = androidx.compose.animation.expandVertically(),
            exit = androidx.compose.animation.shrinkVertically(),
        ) {
            // Only primaryText is shown here; secondaryText is used solely as an argument to
            // onDisconnect.
            Text(primaryText)
        }
    }
}
