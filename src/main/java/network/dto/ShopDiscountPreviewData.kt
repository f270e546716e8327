package network.dto

import kotlinx.serialization.Serializable
/**
 * Every field has a default, so any subset of price fields can be decoded. A null price means the
 * value was absent, not that it is zero.
 */
@Serializable(with = ShopDiscountPreviewDataSerializer::class)
data class ShopDiscountPreviewData(
    val planId: Long? = null,
    val quantity: Int = 1,
    val code: String? = null,
    val unitOriginalPrice: Long? = null,
    val unitFinalPrice: Long? = null,
    val baseUnitPrice: Long? = null,
    val effectiveUnitPrice: Long? = null,
    val originalPrice: Long? = null,
    val baseFinalPrice: Long? = null,
    val discountAmount: Long? = null,
    val codeDiscountAmount: Long? = null,
    val finalPrice: Long? = null,
    val totalPrice: Long? = null,
    val bulkDiscountPercent: Int = 0,
    val repeatDiscountPercent: Int = 0,
    val appliedDiscountPercent: Int = 0,
    val appliedDiscountReason: String? = null,
    val licensesCount: Int? = null,
    val totalActivationSlots: Int? = null,
    val hasDiscount: Boolean = false
) {
    companion object {

    }
}
