package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.colorOf
import app.crypto.aes.LinkContactComposables
import app.sheet.CrmHubStatChip

/**
 * A hub section's card as ComposeContentLambda kind 6 (a preview) calls it: [title] in [color] over [subtitle] on
 * [background], its stat chips, and [action] (a label lambda) as the button that runs [onClick]. The icon and badge slots
 * are taken as given.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LinkContactComposables.sectionCard(
    title: String, subtitle: String, color: Long, background: Long, stats: List<CrmHubStatChip>, onClick: () -> Unit,
    modifier: Modifier?, badge: Any?, iconRes: Int, action: Any?, composer: Composer, changed: Int, defaults: Int,
) = app.ui2.render(composer) {
    Card(modifier ?: Modifier, colors = CardDefaults.cardColors(containerColor = colorOf(background))) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = colorOf(color))
            Text(subtitle)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { stats.forEach { Text(it.label + ": " + it.value) } }
            TextButton(onClick) { (action as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0) }
        }
    }
}
