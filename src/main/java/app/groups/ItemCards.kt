/*
 * Lays out a vertical stack of plain cards, one per list entry and 8 dp apart, each showing the
 * entry's text.
 */
package app.groups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

/** Each of [items] on its own card (SectionRenderer2 kind 11); no list, nothing. */
@Composable
fun showItemCards(items: List<*>?, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each entry becomes text through toString, so a null entry shows the word null and a data
        // class shows its generated form.
        items.orEmpty().forEach { item -> Card(Modifier.fillMaxWidth()) { Text(item.toString(), Modifier.padding(12.dp), style = TextStyles.BodyStyle) } }
    }
}
