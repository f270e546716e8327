package app.license

import network.dto.LicenseStatusData
import network.dto.ShopCheckoutData
import network.dto.ShopDiscountPreviewData
import network.dto.ShopPlanDto

/** The plans screen as PurchaseViewModel keeps it: the plans, the chosen one and its seats, the preview, checkout and messages. */
data class LicenseUiState(
    val plans: List<ShopPlanDto> = emptyList(),
    val selectedPlanId: Long? = null,
    val quantities: Map<Long, Int> = emptyMap(),
    val mode: PurchaseMode = PurchaseMode.Personal,
    val licenseId: Long? = null,
    /** With a renewable licence ([licenseId]): renew it (true) or buy new licences (LicenseOptionsContent's choice). */
    val renewCurrentLicense: Boolean = true,
    val canPurchase: Boolean = true,
    val mobileInput: String = "",
    val discountCode: String = "",
    val preview: ShopDiscountPreviewData? = null,
    val discountPreview: ShopDiscountPreviewData? = null,
    val discountError: String? = null,
    val isApplyingDiscount: Boolean = false,
    val checkout: ShopCheckoutData? = null,
    val orderStatus: String? = null,
    val verificationMessage: String? = null,
    val isLoadingPlans: Boolean = false,
    val isLoadingPreview: Boolean = false,
    val isSubmitting: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    /** The licence the server last reported (LicenseRepository.updates, through LicenseStateObserver). */
    val license: LicenseStatusData? = null,
    /** The app settings (app.dispatch.StateUpdater case 9 writes them from the settings flow). */
    val config: app.config.AppConfig = app.config.AppConfig(),
) {
    // The names the first-commit screen (LicenseScreenContent and its items) reads.
    val verified: Boolean get() = canPurchase
    val loading: Boolean get() = isLoadingPlans
    val banner: String? get() = verificationMessage
    val settings: LicenseScreenSettings get() = LicenseScreenSettings(showActivePlan = license != null, purchaseEnabled = selectedPlan?.purchaseBlocked != true)

    // The names the first-commit purchase dock (PurchaseButtonContent) reads: the last checkout, whether one is being made,
    // whether its payment is still to be confirmed, and the signed-in profile (its phone).
    val orderInfo: ShopCheckoutData? get() = checkout
    /** The last order, as the order summary item (DashboardItemRenderer slot 19) reads it. */
    val order: ShopCheckoutData? get() = checkout
    val busy: Boolean get() = isSubmitting
    val pendingPayment: Boolean get() = checkout != null && orderStatus != "paid"
    val profile: String? get() = mobileInput.ifBlank { null }

    fun licenses(): ArrayList<LicenseStatusData> = ArrayList(listOfNotNull(license))

    fun plans(): ArrayList<ShopPlanDto> = ArrayList(plans)

    fun hasActiveLicense(): Boolean = license?.valid == true

    val selectedPlan: ShopPlanDto? get() = plans.firstOrNull { it.id == selectedPlanId }

    // The names the first-commit option and plan items (LicenseOptionItem, PlanSelectionItem) read.
    /** A checkout is being made. */
    val isProcessing: Boolean get() = isSubmitting
    /** Whom the plan is for (follows the selected plan: an agency plan sells seats). */
    val planMode: PurchaseMode get() = mode
    /** The plans of the current mode (agency plans sell seats, personal ones don't); all plans when none fits. */
    fun availablePlans(): List<ShopPlanDto> = plans.filter { it.allowBulkPurchase == (mode == PurchaseMode.Agency) }.ifEmpty { plans }
    /** The selected plan runs a year or more. */
    val isAnnualSelection: Boolean get() = (selectedPlan?.durationDays ?: 0) >= 365
    fun selectedPlan(): ShopPlanDto? = selectedPlan
    /** The selection can't change while a checkout is made or its payment is waiting. */
    fun isSelectionLocked(): Boolean = isSubmitting || pendingPayment

    /** A plan that sells no bulk seats is bought one at a time. */
    val isSingleSeat: Boolean get() = selectedPlan?.allowBulkPurchase != true
}

/** The plans screen's state under the name the first-commit items (DashboardItemRenderer, LicenseOptionItem, PlanSelectionItem) use. */
typealias OrderUiState = LicenseUiState

/** The plans screen's view model under the name the first-commit items use. */
typealias LicenseViewModel = PurchaseViewModel

/** Which optional sections the plans screen shows: the active licence card once a licence is known. */
data class LicenseScreenSettings(val showActivePlan: Boolean, val purchaseEnabled: Boolean = true)

/**
 * PlanSelectionItem's name for a plan that can be bought now ("select and pay" is offered for it): the plan's own flag, not
 * blocked by the server (`purchaseBlocked`).
 */
val ShopPlanDto.supportsAddToVault: Boolean get() = !purchaseBlocked
