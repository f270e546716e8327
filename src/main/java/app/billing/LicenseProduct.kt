package app.billing

import network.dto.ShopPlanDto

/** What the purchase dock sells: the plan's [title], and whether it is an agency plan (bought by the seat). */
data class LicenseProduct(val title: String, val isAgency: Boolean) {
    companion object {
        fun of(plan: ShopPlanDto) = LicenseProduct(plan.name, plan.allowBulkPurchase)
    }
}
