/*
 * Renders one option row of a lazy license list, choosing the control by the integer kind: 0 gives
 * the discount-code field, 1 the renew toggle, and any other value the plan-mode selector. Each
 * control reads the current OrderUiState value and sends user changes back through view model
 * method references.
 */
package app.license

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.DiscountCodeField
import components.PlanModeSelector
import components.RenewToggle
import app.dossier.share.Spacing

internal class LicenseOptionItem(
    private val kind: Int,
    private val uiState: MutableState<OrderUiState>,
    private val viewModel: LicenseViewModel,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The when is the function's expression body, so each branch's composable call is the whole
     * result and exactly one control is emitted per item.
     */
    @Composable
    override fun invoke(it: LazyItemScope) = when (kind) {
        0 -> {
            // Each method reference is wrapped in remember keyed on the view model, so the same
            // callback object is reused across recompositions until the view model changes.
            DiscountCodeField(
                code = uiState.value.discountCode,
                onCodeChange = remember(viewModel) { viewModel::onDiscountCodeChange },
                onApply = remember(viewModel) { viewModel::applyDiscount },
                onClear = remember(viewModel) { viewModel::clearDiscount },
                isVerifying = uiState.value.isApplyingDiscount,
                // A code counts as applied once a plan is chosen and nothing is still in progress.
                isApplied = !uiState.value.discountCode.isBlank()
                    && uiState.value.selectedPlanId != null
                    && !uiState.value.isApplyingDiscount
                    && !uiState.value.isProcessing,
                preview = uiState.value.discountPreview,
                modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
            )
        }
        // Only the renew flag is read here, so this row recomposes on that field and ignores the
        // discount state.
        1 -> {
            RenewToggle(
                enabled = uiState.value.renewCurrentLicense,
                onEnabledChange = remember(viewModel) { viewModel::setRenewCurrentLicense },
                modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
            )
        }
        else -> {
            // The else branch catches every kind other than 0 and 1, so an unexpected kind still
            // shows the selector rather than nothing.
            PlanModeSelector(
                mode = uiState.value.planMode,
                onModeChange = remember(viewModel) { viewModel::setPlanMode },
                modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
            )
        }
    }
}
