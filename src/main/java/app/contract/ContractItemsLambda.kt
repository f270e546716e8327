/*
 * Renders one of two pieces of contract detail UI, chosen by selector: 0 gives the header, and any
 * other value gives the label of the next-action button. The header shows two chips labelled by
 * ContractDetailLambda, then an optional internal-number line and an optional last-updated line.
 */
package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.common.DateFormatter
import network.dto.ContractDetailDto

class ContractItemsLambda(private val contract: ContractDetailDto, private val selector: Int) {
    @Composable
    operator fun invoke() {
        when (selector) {
            0 -> HeaderContent()
            else -> PrimaryButtonLabel()
        }
    }

    @Composable
    private fun HeaderContent() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // onClick is empty, so tapping the chips does nothing.
                AssistChip(onClick = {}, label = { ContractDetailLambda(contract, 0)() })
                AssistChip(onClick = {}, label = { ContractDetailLambda(contract, 1)() })
            }
            // A blank internal number leaves out the whole line, prefix included.
            if (!contract.internalNumber.isBlank()) {
                Text("\u0634\u0645\u0627\u0631\u0647: " + contract.internalNumber)
            }
            val updatedAt = contract.updatedAt
            if (updatedAt != null) {
                // Only shown when the stored date can be parsed
                val timestamp = DateFormatter.parseTimestamp(updatedAt)
                if (timestamp != null) {
                    Text(
                        "\u0622\u062e\u0631\u06cc\u0646 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc: " +
                            DateFormatter.formatDate(timestamp.toLong()),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }

    @Composable
    private fun PrimaryButtonLabel() {
        val label = contract.nextAction.label
        // A blank label falls back to fixed text, which differs from the fallback NextActionLambda
        // shows above this button.
        Text(if (label.isBlank()) "\u0627\u062f\u0627\u0645\u0647" else label)
    }
}
