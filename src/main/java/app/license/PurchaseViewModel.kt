/*
 * Holds the purchase screen's state in one StateFlow and drives it from repository calls. Plans
 * are loaded and a default plan is chosen. A bulk plan's seat count triggers a price preview. A
 * checkout either completes in place or hands a payment link to the caller, and an order-status
 * check reports the payment outcome. Every change goes through _uiState.update on a copied
 * LicenseUiState, and each network call runs in its own viewModelScope coroutine, so whichever
 * response arrives last sets the fields it touches. The seat counts kept in quantities are shared
 * by selection, preview and checkout.
 */
package app.license

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LicenseRepository
import app.api.ErrorDetails
import app.api.ShopRepository
import app.api.Success
import app.flow.SessionStore
import app.pricing.resolveDisplayPrice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.LicenseStatusData

class PurchaseViewModel(
    internal val shopRepository: ShopRepository,
    internal val licenseRepository: LicenseRepository,
    private val sessionStore: SessionStore,
) : ViewModel() {
    /**
     * Internal rather than private, so other code in the module that receives this view model can
     * reach the mutable state; screens read uiState.
     */
    internal val _uiState = MutableStateFlow(LicenseUiState())
    val uiState: StateFlow<LicenseUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The phone field follows the session for the view model's lifetime and is set to
            // empty when there is no session or no phone.
            sessionStore.session.collect { s ->
                _uiState.update {
                    it.copy(
                        mobileInput = s?.phone.orEmpty(),
                    )
                }
            }
        }
        loadOrders()
        // The observer runs in its own coroutine under viewModelScope and is given this view
        // model.
        viewModelScope.launch { LicenseStateObserver(this@PurchaseViewModel).invoke(this) }
    }

    /** The licence LicenseRepository reported last (LicenseStateObserver's collector). */
    fun onLicenseUpdate(license: LicenseStatusData) {
        _uiState.update { it.copy(license = license) }
    }

    // Quantity to buy for the current selection; 1 when no plan is selected.
    fun checkoutQuantity(state: LicenseUiState): Int = resolveDisplayIndex(state)

    fun onDiscountCodeChange(code: String) {
        // Editing the code drops the earlier validation error, so a stale message never sits
        // beside new input.
        _uiState.update { it.copy(discountCode = code, discountError = null) }
    }

    /** Checks the typed discount code against the selected plan and the seats chosen. */
    fun applyDiscount() {
        val state = _uiState.value
        // Nothing happens without a selected plan, with a blank code, or while a validation is
        // already running.
        val planId = state.selectedPlanId ?: return
        if (state.discountCode.isBlank() || state.isApplyingDiscount) return
        // The job receives the state snapshot taken above and the trimmed code, so later edits do
        // not change this request.
        viewModelScope.launch { DiscountValidationJob(this@PurchaseViewModel, state, planId, state.discountCode.trim()).invoke(this) }
    }

    companion object {
        /** The seat count of the selected plan; 1 when none is selected or the plan sells single seats. */
        fun resolveDisplayIndex(state: LicenseUiState): Int {
            // Example: with the selected plan id 7 and quantities {7→3}, the result is 3. With no
            // entry for 7, resolveDisplayPrice(plan) is used. A single-seat state returns 1 before
            // the plan is even looked at.
            if (state.isSingleSeat) return 1
            val plan = state.selectedPlan ?: return 1
            return state.quantities[plan.id] ?: resolveDisplayPrice(plan)
        }
    }

    /** The discount code row's "حذف کد": the code and its preview go. */
    fun clearDiscount() {
        // discountError is cleared along with the code and preview.
        _uiState.update { it.copy(discountCode = "", discountPreview = null, discountError = null) }
    }

    /** The plan mode selector: the first plan of the other mode is selected (the mode follows the plan); nothing when none. */
    fun setPlanMode(mode: PurchaseMode) {
        val state = _uiState.value
        if (mode == state.mode) return
        // Agency matches plans with allowBulkPurchase and Personal matches the others, and blocked
        // plans are skipped. The mode is changed only through selectOrder, so if no plan fits, the
        // mode stays as it was.
        state.plans.firstOrNull { it.allowBulkPurchase == (mode == PurchaseMode.Agency) && !it.purchaseBlocked }?.let { selectOrder(it.id) }
    }

    /** LicenseOptionsContent's choice: renew the renewable licence, or buy new licences. */
    fun setRenewCurrentLicense(renew: Boolean) {
        _uiState.update { it.copy(renewCurrentLicense = renew) }
    }

    /** The purchase dock's "انصراف": the waiting order is set aside (its checkout and status forgotten). */
    fun consumePendingOrder() {
        _uiState.update { it.copy(checkout = null, orderStatus = null) }
    }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null, successMessage = null) }
    }

    fun refreshLicense() {
        // A call made while a check is in flight is ignored. isRefreshing is reset on both result
        // branches.
        if (_uiState.value.isRefreshing) return
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isRefreshing = true,
                )
            }
            when (val result = shopRepository.checkOrderStatus()) {
                is Success -> {
                    // The licence is refreshed after any successful status response, before the
                    // status is examined.
                    licenseRepository.refresh()
                    val data = result.data
                    val paymentState = data?.status
                    // A null data means no pending order was found. Each known status gets its own
                    // verification text, and an unknown status gets a generic one.
                    val verification = when {
                        data == null -> "سفارش در انتظار یافت نشد. اگر پرداخت کرده‌اید کمی بعد دوباره تلاش کنید."
                        paymentState == "paid" -> "پرداخت تأیید شد و لایسنس به‌روز شد"
                        paymentState == "pending" -> "پرداخت هنوز در انتظار تأیید است"
                        paymentState == "failed" -> "پرداخت ناموفق بود"
                        paymentState == "cancelled" -> "پرداخت لغو شد"
                        else -> "وضعیت سفارش مشخص نیست"
                    }
                    _uiState.update {
                        // orderStatus becomes "missing" when no order came back. An earlier
                        // successMessage survives unless the status is paid. errorMessage is
                        // always replaced: it is set for failed or cancelled and cleared
                        // otherwise.
                        it.copy(
                            orderStatus = data?.status ?: "missing",
                            successMessage = if (data?.status == "paid") "لایسنس فعال شد" else it.successMessage,
                            errorMessage = when (data?.status) {
                                "failed" -> "پرداخت ناموفق بود"
                                "cancelled" -> "پرداخت لغو شد"
                                else -> null
                            },
                            verificationMessage = verification,
                            isRefreshing = false,
                        )
                    }
                    if (data?.status == "paid") {
                        // A paid order reloads the plans, which refreshes the licence again and
                        // picks up the renewable licence.
                        loadOrders()
                    }
                }
                is ErrorDetails -> _uiState.update {
                    // A NETWORK_ERROR code, or a message containing the fixed text checked here,
                    // gets a fixed retry hint. Any other error shows the repository's own message.
                    it.copy(
                        isRefreshing = false,
                        errorMessage = if (result.code == "NETWORK_ERROR" || result.message.contains("اتصال")) {
                            "بررسی پرداخت ناموفق بود. پس از اتصال «بررسی وضعیت» را بزنید."
                        } else {
                            result.message
                        },
                    )
                }
            }
        }
    }

    fun loadOrders() {
        viewModelScope.launch {
            // Starting a load clears the previous error. The licence refresh finishes before the
            // plan request starts.
            _uiState.update { it.copy(isLoadingPlans = true, errorMessage = null) }
            licenseRepository.refresh()
            when (val result = shopRepository.loadPlans()) {
                is Success -> {
                    val data = result.data
                    // Daily plans blocked as daily_used are removed before selection,
                    // pricing and quantity bookkeeping, so they can never be selected.
                    val orders = data.plans.filterNot { it.planType == "daily" && it.purchaseBlockReason == "daily_used" }
                    // Default choice: the first featured unblocked plan, else the first unblocked
                    // one, else none.
                    val selected = orders.firstOrNull { it.isFeatured && !it.purchaseBlocked }
                        ?: orders.firstOrNull { !it.purchaseBlocked }
                    // Each listed plan gets a default seat count from resolveDisplayPrice.
                    val prices = orders.associate { it.id to resolveDisplayPrice(it) }
                    // A previous selection is kept as long as its plan is still in the filtered
                    // list.
                    val selectedOrderId = if (orders.any { it.id == _uiState.value.selectedPlanId }) {
                        _uiState.value.selectedPlanId
                    } else {
                        selected?.id
                    }
                    val primaryOrder = orders.firstOrNull { it.id == selectedOrderId }
                    // In quantities the right operand of + wins, so counts already stored beat the
                    // fresh defaults, and counts for plans no longer listed are dropped. Example:
                    // defaults {1→5, 2→1} and old {2→3, 9→4} give {1→5, 2→3}.
                    _uiState.update {
                        it.copy(
                            plans = orders,
                            licenseId = data.renewableLicense?.licenseId,
                            canPurchase = data.phoneVerified,
                            selectedPlanId = selectedOrderId,
                            mode = when {
                                // The mode follows the chosen plan and is Personal when no plan is
                                // chosen.
                                primaryOrder?.allowBulkPurchase == true -> PurchaseMode.Agency
                                else -> PurchaseMode.Personal
                            },
                            quantities = (prices +
                                it.quantities.filterKeys { orderId -> orders.any { order -> order.id == orderId } }),
                            isLoadingPlans = false,
                        )
                    }
                    primaryOrder?.takeIf { it.allowBulkPurchase && !it.purchaseBlocked }?.let {
                        // The count is read after the update, so a kept count is previewed rather
                        // than the default.
                        setOrderPosition(it.id, _uiState.value.quantities[it.id] ?: resolveDisplayPrice(it))
                    }
                }
                is ErrorDetails -> _uiState.update { it.copy(isLoadingPlans = false, errorMessage = result.message) }
            }
        }
    }

    fun setOrderPosition(orderId: Long, count: Int) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingPreview = true) }
            // On failure the loading flag drops, but the earlier preview is left as it was.
            when (val result = shopRepository.previewPrice(orderId, count)) {
                is Success -> _uiState.update { it.copy(isLoadingPreview = false, preview = result.data) }
                is ErrorDetails -> _uiState.update { it.copy(isLoadingPreview = false) }
            }
        }
    }

    /** The plan list's selection (PlanSelectionItem's name for [selectOrder]). */
    fun selectPlan(planId: Long) = selectOrder(planId)

    fun selectOrder(orderId: Long) {
        // Unknown and blocked plans are ignored without any state change.
        val order = _uiState.value.plans.firstOrNull { it.id == orderId } ?: return
        if (order.purchaseBlocked) return
        // The count is written back into quantities, so checkoutQuantity and later reselections
        // see the same value. preview is cleared because it belonged to the previous plan.
        val position = _uiState.value.quantities[orderId] ?: resolveDisplayPrice(order)
        _uiState.update {
            it.copy(
                selectedPlanId = orderId,
                mode = if (order.allowBulkPurchase) PurchaseMode.Agency else PurchaseMode.Personal,
                quantities = it.quantities + (orderId to position),
                preview = null,
                errorMessage = null,
            )
        }
        // Only bulk plans get a preview, and not while the state is single-seat.
        if (order.allowBulkPurchase && !_uiState.value.isSingleSeat) {
            setOrderPosition(orderId, position)
        }
    }

    // Starts checkout; opens the payment link unless the order is already paid.
    fun requestPayment(
        orderId: Long,
        licenseId: Long?,
        snapshot: LicenseUiState,
        quantity: Int,
        onRedirect: (String) -> Unit,
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
            // The code of the current preview wins over the typed input. A blank typed value
            // is sent as null rather than an empty string.
            val discountCode = snapshot.preview?.code ?: snapshot.discountCode.trim()
                .takeIf { it.isNotBlank() }
            // Example: a preview code A with typed " B " sends A. No preview with typed " B "
            // sends B.
            when (val result = shopRepository.checkout(orderId, licenseId, discountCode, quantity)) {
                is Success -> {
                    val data = result.data
                    // The checkout is stored and isSubmitting drops before branching, so
                    // consumePendingOrder can later discard it whichever branch runs.
                    _uiState.update { it.copy(checkout = data, isSubmitting = false) }
                    val url = data.payUrl
                    // A paid order reloads the licence and plans and sets a success message.
                    // Otherwise a non-blank payUrl goes to onRedirect, and without one an error
                    // message is set.
                    if (data.status == "paid") {
                        licenseRepository.refresh()
                        loadOrders()
                        _uiState.update {
                            it.copy(
                                successMessage = "لایسنس فعال شد",
                            )
                        }
                    } else if (!url.isNullOrBlank()) {
                        onRedirect(url)
                    } else {
                        _uiState.update {
                            it.copy(
                                errorMessage = "لینک پرداخت دریافت نشد. وضعیت سفارش را بررسی کنید.",
                            )
                        }
                    }
                }
                is ErrorDetails -> _uiState.update {
                    it.copy(isSubmitting = false, errorMessage = result.message)
                }
            }
        }
    }
}
