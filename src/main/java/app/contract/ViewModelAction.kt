package app.contract

import android.content.Context
import app.license.PurchaseViewModel
import app.ui.listing.openUrlInCustomTab

/**
 * A view model call that lowered code remembers as a `() -> Unit`. Kind 9 (the plans' purchase dock): check out the
 * selected plan with its seats (renewing the renewable licence when that is chosen) and open the payment page.
 */
class ViewModelAction(private val viewModel: PurchaseViewModel, private val kind: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                val state = viewModel.uiState.value
                val plan = state.selectedPlan ?: return
                viewModel.requestPayment(plan.id, state.licenseId.takeIf { state.renewCurrentLicense }, state, viewModel.checkoutQuantity(state)) { url ->
                    openUrlInCustomTab(context, url)
                }
            }
            else -> error("ViewModelAction kind $kind")
        }
    }
}
