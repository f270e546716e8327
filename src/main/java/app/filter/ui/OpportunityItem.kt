/*
 * Draws one insight row as a bulleted title in small body type. In expanded mode the item's status
 * keys follow in a flow row that wraps onto new lines as needed; ItemsContentLambda with kind 0
 * supplies that row's content, and statusLabel draws a single key as a chip.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insights.ui.ItemsContentLambda
import app.insights.ui.ReminderRow

/** One insight row (an opportunity, a note); expanded, its status keys follow as labels. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showOpportunityItem(item: ReminderRow, modifier: Modifier = Modifier, modeExpanded: Boolean = false) {
    Column(modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text("• " + item.title, style = MaterialTheme.typography.bodySmall)
        // Both conditions must hold, so a collapsed row, or an expanded row with no keys, shows
        // only the title.
        if (modeExpanded && item.statusKeys.isNotEmpty()) {
            FlowRow { with(ItemsContentLambda(item, 0)) { content() } }
        }
    }
}

/** One status key as a small label. */
@Composable
fun statusLabel(key: String) {
    // The empty click handler makes the chip a label only, and the end padding keeps neighbouring
    // chips apart.
    AssistChip(onClick = {}, label = { Text(key) }, modifier = Modifier.padding(end = 4.dp))
}
