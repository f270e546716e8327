/*
 * Builds the notification settings rows: a toggle row and a digest-hour stepper that wraps around
 * midnight. Neither keeps its own state, so a change shows only once the caller passes the new
 * checked value or hour back in.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TextButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors

/** One notification toggle: its icon (a drawable or a vector), title and subtitle, and the switch. */
@Composable
fun SettingsToggleRow(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean,
                      iconRes: Int? = null, icon: ImageVector? = null, showDivider: Boolean = false) {
    // The divider is drawn above the row, separating it from the row before.
    if (showDivider) HorizontalDivider()
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // iconRes wins when both icons are given; with neither, the row starts with the text
        // column.
        if (iconRes != null) components.ResourceIcon(iconRes, 20.dp) else if (icon != null) Icon(icon, null, Modifier.size(20.dp), tint = AppColors.Primary)
        // Weight 1 gives the text all the width left after the icon and the switch, which keeps
        // the switch at the end.
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(subtitle, color = AppColors.Muted)
        }
        // When enabled is false, the switch is greyed and ignores taps but still shows the checked
        // value passed in.
        Switch(checked, onCheckedChange, enabled = enabled)
    }
}

/** The daily digest's hour, stepped one hour back or forward around the clock. */
@Composable
fun DigestHourPicker(hour: Int, onHourChange: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Adding 23 instead of subtracting 1 keeps the result non-negative: hour 0 gives (0+23)%24
        // = 23, where (0-1)%24 would give -1.
        TextButton({ onHourChange((hour + 23) % 24) }) { Text("−") }
        // %02d pads single-digit hours, so 7 shows as 07:00.
        Text("%02d:00".format(hour))
        // Hour 23 steps forward to (23+1)%24 = 0.
        TextButton({ onHourChange((hour + 1) % 24) }) { Text("+") }
    }
}
