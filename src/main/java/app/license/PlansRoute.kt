package app.license

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.currentComposer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.dossier.share.Spacing
import app.navigation.OrderRepository
import kotlinx.coroutines.flow.update

/**
 * Route "plans": the first-commit plans screen ([LicenseScreenContent]) over [PurchaseViewModel]
 * (an agency plan with its seat count, a discount code, checkout to the payment URL, the order's
 * status); the activity's [OrderRepository] tells the outcome of a payment return
 * (ellezo://plans?order_id=...).
 */
@Composable
fun PlansRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<PurchaseViewModel>()
    // The first-commit screen reads a snapshot state: it mirrors the view model's flow.
    val stateHolder = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { stateHolder.value = it } }
    val context = LocalContext.current
    val owner = context as? ViewModelStoreOwner
    if (owner != null) {
        val orderRepository = hiltViewModel<OrderRepository>(owner)
        LaunchedEffect(orderRepository) {
            orderRepository.events.collect { paid ->
                viewModel._uiState.update { it.copy(successMessage = if (paid) "پرداخت تأیید شد و لایسنس به‌روز شد" else "پرداخت هنوز تأیید نشده است") }
                if (paid) viewModel.loadOrders()
            }
        }
    }
    val mode = stateHolder.value.mode.ordinal
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    // The first-commit snackbar effect: the error, then the status message, each shown and then cleared.
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(stateHolder.value.errorMessage, stateHolder.value.successMessage) {
        ClearPendingMessagesCoroutine(stateHolder, snackbarHostState, viewModel).run(this)
    }
    Box(Modifier.fillMaxSize()) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxSize()) {
            LazyColumn(
                Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.small),
                content = remember(mode, viewModel, onBack) { LicenseScreenContent(mode, stateHolder, viewModel, onBack, true) },
            )
            // The first-commit purchase dock: the selected plan, its seats and price; "بررسی وضعیت" checks the waiting order.
            val state = stateHolder.value
            val plan = state.selectedPlan
            PurchaseButtonContent(
                plan?.let(app.billing.LicenseProduct::of), viewModel.checkoutQuantity(state), state.preview?.totalPrice ?: plan?.finalPrice,
                viewModel, context, viewModel::refreshLicense, stateHolder,
            ).invoke(currentComposer, 0)
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
