package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import network.dto.DealDto
import network.dto.DealStageDefDto

object DealCards {
    /**
     * A deal's card: its title, stage (the stage definition's name when known), contact and property; a tap
     * calls [onClick], «مخاطب» [onOpenContact] when the deal has a contact.
     */
    @Composable
    fun DealCard(deal: DealDto, onClick: () -> Unit, onOpenContact: (() -> Unit)?, modifier: Modifier, stageDef: DealStageDefDto?) {
        Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(deal.title, style = MaterialTheme.typography.titleSmall)
                val stage = stageDef?.name ?: deal.stage
                if (!stage.isNullOrBlank()) Text(stage, style = MaterialTheme.typography.bodySmall)
                deal.propertyTitle?.takeIf { it.isNotBlank() }?.let { Text("ملک: " + it) }
                Row {
                    deal.customerName?.takeIf { it.isNotBlank() }?.let { Text(it) }
                    if (onOpenContact != null) TextButton(onOpenContact) { Text("مخاطب") }
                }
            }
        }
    }

    /** A titled section with its item count («title (count)»), then [content]. */
    @Composable
    fun CountedSection(title: String, count: Int, modifier: Modifier?, content: @Composable () -> Unit) {
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("$title ($count)", style = MaterialTheme.typography.titleSmall)
            content()
        }
    }
}
