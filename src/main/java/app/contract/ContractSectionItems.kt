/*
 * Renders one of two collapsible contract sections, chosen by selector: 0 shows
 * ContractDetailLambda(contract, 2) under one fixed title, and any other value shows
 * ContractDetailLambda(contract, 3) under another. Expansion lives in the caller's MutableState,
 * which the toggle flips.
 */
package app.contract

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.components.ExpandableSection
import network.dto.ContractDetailDto

class ContractSectionItems(
    private val expanded: MutableState<Boolean>,
    private val contract: ContractDetailDto,
    private val selector: Int
) {
    @Composable
    operator fun invoke() {
        when (selector) {
            0 -> {
                // remember has no key, so the lambda and the expanded object it captured on first
                // composition are reused on every recomposition.
                val onToggle = remember { { expanded.value = !expanded.value } }
                ExpandableSection("\u0637\u0631\u0641\u06cc\u0646", expanded.value, onToggle) {
                    ContractDetailLambda(contract, 2)()
                }
            }
            else -> {
                val onToggle = remember { { expanded.value = !expanded.value } }
                ExpandableSection("\u0627\u0645\u0636\u0627 \u0648 \u062a\u0623\u06cc\u06cc\u062f", expanded.value, onToggle) {
                    ContractDetailLambda(contract, 3)()
                }
            }
        }
    }
}
