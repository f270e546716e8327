package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import network.dto.DealDto
import network.dto.DealStageDefDto
import app.sheet.RegionInfo
import app.sheet.colorFor

/** The deals list's row (DefinitionListItems): the first-commit deal card, opening the deal. */
object ActivityEditorState {
    @Composable
    fun itemRow(deal: DealDto, onClick: () -> Unit, modifier: Modifier, def: DealStageDefDto?) {
        Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
            // The first-commit deal card (app/sheet/TransactionDetailsContent) in the stage's colours, with the stage's chip and
            // its probability (the deal's own, else the stage's).
            val stage = deal.stage.orEmpty()
            app.sheet.TransactionDetailsContent(
                RegionInfo.colorFor(stage, def), deal, stage, deal.probability ?: def?.probability ?: 0, deal.propertyTitle.orEmpty(), "—",
            )
        }
    }
}
