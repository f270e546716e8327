package app.license

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.advisor.PriceSummaryView
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.navigation.OrderRepository
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import app.ui.listing.openUrlInCustomTab
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * Route "plans": the plans of [PurchaseViewModel] (an agency plan with its seat count), a discount
 * code, checkout to the payment URL and the order's status; the activity's [OrderRepository] tells
 * the outcome of a payment return (ellezo://plans?order_id=...).
 */
@Composable
fun PlansRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<PurchaseViewModel>()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val formatter = remember { NumberFormat.getInstance(Locale("fa")) }
    val orderMessage = remember { mutableStateOf<String?>(null) }
    val owner = context as? ViewModelStoreOwner
    if (owner != null) {
        val orderRepository = hiltViewModel<OrderRepository>(owner)
        LaunchedEffect(orderRepository) {
            orderRepository.events.collect { paid ->
                orderMessage.value = if (paid) "پرداخت تأیید شد و لایسنس به‌روز شد" else "پرداخت هنوز تأیید نشده است"
                if (paid) viewModel.loadOrders()
            }
        }
    }
    Scaffold(topBar = { AppTopBar("پلن‌ها و لایسنس", onBack = { navController.popBackStack() }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            if (state.isLoadingPlans || state.isSubmitting || state.isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            state.errorMessage?.let { Text(it, color = AppColors.error, style = TextStyles.body) }
            (orderMessage.value ?: state.successMessage)?.let { Text(it, color = primaryTextColor(), style = TextStyles.body) }
            state.verificationMessage?.let { Text(it, color = primaryTextColor(), style = TextStyles.body) }
            if (!state.canPurchase) Text("برای خرید، شماره موبایل خود را تأیید کنید.", color = primaryTextColor(), style = TextStyles.body)
            state.plans.forEach { plan ->
                val selected = plan.id == state.selectedPlanId
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = !plan.purchaseBlocked) { viewModel.selectOrder(plan.id) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected, { viewModel.selectOrder(plan.id) }, enabled = !plan.purchaseBlocked)
                    Column(Modifier.weight(1f)) {
                        Text(plan.name + (if (plan.allowBulkPurchase) " · آژانس" else " · شخصی"), color = primaryTextColor(), style = TextStyles.title)
                        plan.durationLabel?.let { Text(it, color = secondaryTextColor(), style = TextStyles.caption) }
                        plan.purchaseBlockMessage?.let { Text(it, color = AppColors.error, style = TextStyles.caption) }
                        PriceSummaryView(plan, plan.finalPrice ?: 0L, formatter, plan.hasDiscount, MaterialTheme.colorScheme.primary)
                    }
                }
                if (selected && plan.allowBulkPurchase) {
                    val seats = PurchaseViewModel.resolveDisplayIndex(state)
                    val setSeats = { n: Int ->
                        viewModel._uiState.update { it.copy(quantities = it.quantities + (plan.id to n)) }
                        viewModel.setOrderPosition(plan.id, n)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                        LinkButton("−", { setSeats(seats - 1) }, enabled = seats > plan.minQuantity.coerceAtLeast(1))
                        Text("تعداد لایسنس: $seats", color = primaryTextColor(), style = TextStyles.body)
                        LinkButton("+", { setSeats(seats + 1) }, enabled = seats < plan.maxQuantity)
                    }
                    state.preview?.totalPrice?.let { Text("جمع: " + formatter.format(it) + " تومان", color = primaryTextColor(), style = TextStyles.body) }
                }
            }
            AppTextField(state.discountCode, viewModel::onDiscountCodeChange, label = "کد تخفیف")
            SecondaryButton("اعمال کد", viewModel::applyDiscount, enabled = !state.isApplyingDiscount)
            state.discountError?.let { Text(it, color = AppColors.error, style = TextStyles.body) }
            state.discountPreview?.finalPrice?.let { Text("مبلغ با تخفیف: " + formatter.format(it) + " تومان", color = primaryTextColor(), style = TextStyles.body) }
            val plan = state.selectedPlan
            PrimaryButton(
                "پرداخت",
                {
                    if (plan != null) {
                        viewModel.requestPayment(plan.id, state.licenseId, state, viewModel.checkoutQuantity(state)) { url -> openUrlInCustomTab(context, url) }
                    }
                },
                Modifier.fillMaxWidth(),
                enabled = plan != null && state.canPurchase && !state.isSubmitting,
                loading = state.isSubmitting,
            )
            state.checkout?.let { Text("سفارش ${it.orderId}: ${it.status.orEmpty()}", color = secondaryTextColor(), style = TextStyles.caption) }
            LinkButton("بررسی وضعیت", viewModel::refreshLicense, enabled = !state.isRefreshing)
        }
    }
}
