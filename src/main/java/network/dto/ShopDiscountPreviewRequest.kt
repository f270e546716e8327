package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted fields fall back to an empty discount code and one unit.
 */
@Serializable
data class ShopDiscountPreviewRequest(
    @SerialName("plan_id") val planId: Long,
    @SerialName("discount_code") val discountCode: String = "",
    val quantity: Int = 1,
)
