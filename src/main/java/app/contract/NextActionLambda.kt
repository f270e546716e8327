/*
 * Renders the next-action card for a contract, chosen by selector. Any non-zero value draws a
 * primaryContainer-coloured Card whose body is a new NextActionLambda with selector 0. That body
 * shows a fixed title, the action label, and a full-width button whose text comes from
 * ContractItemsLambda with selector 1.
 */
package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing as Dimens
import network.dto.ContractDetailDto

class NextActionLambda(
    private val contract: ContractDetailDto,
    private val viewModel: ContractDetailViewModel,
    private val selector: Int
) {
    @Composable
    operator fun invoke() {
        when (selector) {
            0 -> CardContent()
            else -> NextActionCard()
        }
    }

    @Composable
    private fun CardContent() {
        Column(
            modifier = Modifier.padding(Dimens.cardPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                "\u0627\u0642\u062f\u0627\u0645 \u0628\u0639\u062f\u06cc",
                style = MaterialTheme.typography.titleSmall
            )
            val label = contract.nextAction.label
            // A blank label shows fixed fallback text here, while the button below uses its own,
            // different fallback.
            Text(if (label.isBlank()) "\u0627\u062f\u0627\u0645\u0647 \u0641\u0631\u0627\u06cc\u0646\u062f" else label)
            // onPrimaryAction only clears message and errorMessage in the ViewModel's state.
            Button(
                onClick = viewModel::onPrimaryAction,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            ) {
                ContractItemsLambda(contract, 1)()
            }
        }
    }

    @Composable
    private fun NextActionCard() {
        Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
            // Selector 0 stops the recursion, because the nested instance draws CardContent rather
            // than another Card.
            NextActionLambda(contract, viewModel, 0)()
        }
    }
}
