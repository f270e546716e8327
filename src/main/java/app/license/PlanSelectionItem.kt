/*
 * Renders the plan list row, passing kind through as the list's mode. All displayed data comes
 * from the current OrderUiState, and taps go to the view model, with select-and-pay handled by a
 * remembered NavDispatcher.
 */
package app.license

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.PlanList
import app.chat.ui.NavDispatcher
import app.dossier.share.Spacing

internal class PlanSelectionItem(
    private val kind: Int,
    private val uiState: MutableState<OrderUiState>,
    private val viewModel: LicenseViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(it: LazyItemScope) {
        PlanList(
            plans = uiState.value.availablePlans(),
            selectedId = uiState.value.selectedPlanId,
            mode = kind,
            preview = uiState.value.discountPreview,
            isAnnualSelection = uiState.value.isAnnualSelection,
            onSelect = remember(viewModel) { viewModel::selectPlan },
            onSelectAndPay = remember(uiState, viewModel) {
                // Keyed on both uiState and viewModel, so a new dispatcher is built only when
                // either reference changes.
                NavDispatcher(uiState, 14, viewModel)
            },
            supportsAddToVault = uiState.value.let { state ->
                state.selectedPlan()
                    ?.let { plan -> plan.supportsAddToVault && !state.isSelectionLocked() } == true
            },
            enabled = !uiState.value.isProcessing,
            modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
        )
    }
}
