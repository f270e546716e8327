/*
 * Runs one discount-code preview for a plan as a suspendable job, mirroring progress into the view
 * model's UI state. It raises the applying flag and clears old errors before awaiting the
 * repository, then lowers the flag with either the preview or the error message.
 */
package app.license

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.api.ErrorDetails
import app.api.Success

internal class DiscountValidationJob(
    private val viewModel: PurchaseViewModel,
    private val state: LicenseUiState,
    private val planId: Long,
    private val discountCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(isApplyingDiscount = true, discountError = null) }
        when (
            val result = viewModel.shopRepository.previewDiscount(
                planId,
                discountCode,
                PurchaseViewModel.resolveDisplayIndex(state),
            )
        ) {
            is Success -> {
                viewModel._uiState.update {
                    it.copy(isApplyingDiscount = false, discountPreview = result.data, discountError = null)
                }
            }
            is ErrorDetails -> {
                // A failure also drops any earlier preview, so a discount from a previous code is
                // not left on screen.
                viewModel._uiState.update {
                    it.copy(isApplyingDiscount = false, discountPreview = null, discountError = result.message)
                }
            }
        }
    }
}
