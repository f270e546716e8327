package app.license

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.advisor.PriceSummaryView
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.listing.openUrlInCustomTab
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import app.ui2.render
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * The purchase section of the plans screen (LicenseScreenContent, expanded): the plans (an agency
 * plan with its seat count), a discount code and checkout to the payment URL; [mode] is the
 * purchase mode's ordinal.
 */
class PurchaseSectionContent(
    private val mode: Int,
    private val state: MutableState<LicenseUiState>,
    private val viewModel: PurchaseViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        val state = state.value
        val context = LocalContext.current
        val formatter = NumberFormat.getInstance(Locale("fa"))
        Column(Modifier.padding(horizontal = Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            // A renewable licence: the first-commit choice between renewing it and buying new ones (the card not chosen is the enabled one).
            if (state.licenseId != null) {
                app.auth.LicenseOptionsContent(viewModel::setRenewCurrentLicense, !state.renewCurrentLicense)
            }
            // The first-commit plan mode selector (LicenseOptionItem kind 2: personal or agency).
            LicenseOptionItem(2, this@PurchaseSectionContent.state, viewModel)(scope)
            // The first-commit plan list (PlanSelectionItem: the plans of the mode, a tap selects one, "پرداخت این پلن" checks it out).
            PlanSelectionItem(mode, this@PurchaseSectionContent.state, viewModel)(scope)
            state.selectedPlan?.let { plan ->
                if (plan.allowBulkPurchase) {
                    val seats = PurchaseViewModel.resolveDisplayIndex(state)
                    val setSeats = { n: Int ->
                        viewModel._uiState.update { it.copy(quantities = it.quantities + (plan.id to n)) }
                        viewModel.setOrderPosition(plan.id, n)
                    }
                    // The first-commit seat picker (one consultant, one licence key) and its per-consultant figures.
                    val unitBase = plan.baseUnitPrice ?: plan.unitOriginalPrice ?: 0L
                    val unitFinal = plan.effectiveUnitPrice ?: plan.unitFinalPrice ?: unitBase
                    app.advisor.AdvisorRangeView(
                        plan.minQuantity.coerceAtLeast(1), plan.maxQuantity, TextFormatter.formatDigits(seats), !state.isSubmitting, seats, setSeats,
                        unitBase, state.preview?.totalPrice ?: (unitFinal * seats),
                    )
                    val preview = state.preview
                    app.advisor.SubscriptionSummaryContent(
                        preview?.appliedDiscountReason ?: plan.appliedDiscountReason, preview?.appliedDiscountPercent ?: plan.appliedDiscountPercent,
                        preview?.effectiveUnitPrice ?: unitFinal, TextFormatter.formatDigits(seats),
                        TextFormatter.formatDigits(preview?.totalActivationSlots ?: seats), preview?.baseUnitPrice ?: unitBase,
                    )
                    // The first-commit order summary (the per-consultant breakdown needs a month count the plans don't carry).
                    state.preview?.totalPrice?.let { app.advisor.PaymentDetailsContent(plan.name, false, 0, plan.name, plan.finalPrice ?: 0L, it) }
                }
            }
            // The first-commit discount code row (LicenseOptionItem kind 0: the field, apply, clear, the discounted price).
            LicenseOptionItem(0, this@PurchaseSectionContent.state, viewModel)(scope)
            state.discountError?.let { Text(it, color = AppColors.error, style = TextStyles.body) }
            // Checkout is the first-commit purchase dock under the list (PurchaseButtonContent, PlansRoute).
        }
    }
}
