package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles

/**
 * One setting of a settings section: its [title] and [subtitle], and a switch that reports the new value.
 * Written from its caller (app/ui/sheet/SheetSectionContent, the public page's display settings).
 */
@Composable
fun toggleSetting(title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = TextStyles.BodyStyle)
            Text(subtitle, style = TextStyles.CaptionStyle, color = secondaryTextColor())
        }
        Switch(checked, onCheckedChange)
    }
}

/**
 * A labelled choice among [options] showing [value], open only when [enabled]: the app's picker ([SectionBar]) under the
 * name SheetSectionContent's radius row calls.
 */
@Composable
fun radiusSelector(label: String, value: String, options: List<String>, enabled: Boolean, onSelect: (String) -> Unit) =
    SectionBar(label, value, options, enabled, onSelect)
