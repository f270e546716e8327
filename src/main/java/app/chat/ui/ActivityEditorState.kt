package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import network.dto.DealDto
import network.dto.DealStageDefDto

/** The deals list's row (DefinitionListItems): the deal's title, then its stage in the stage's colour, its contact and amount. */
object ActivityEditorState {
    @Composable
    fun itemRow(deal: DealDto, onClick: () -> Unit, modifier: Modifier, def: DealStageDefDto?) {
        Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(Modifier.padding(Spacing.medium)) {
                Text(deal.title, style = TextStyles.TitleStyle)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The stage's colour from its definition; a stage the definitions don't know has none.
                    val color = def?.color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
                    if (color != null) androidx.compose.foundation.layout.Box(Modifier.size(8.dp).clip(CircleShape).background(color))
                    androidx.compose.foundation.layout.Spacer(Modifier.width(4.dp))
                    Text(listOfNotNull(deal.stage, deal.customerName, deal.amount?.toString()).joinToString(" · "), style = TextStyles.CaptionStyle)
                }
            }
        }
    }
}
