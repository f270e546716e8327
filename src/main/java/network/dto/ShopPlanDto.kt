package network.dto

import kotlinx.serialization.Serializable

/**
 * Only id and name are required. Prices are nullable Longs, so null means no price was supplied,
 * unlike zero. Quantities default to 1, allowing exactly one unit unless the server sends other
 * limits.
 */
@Serializable
data class ShopPlanDto(
    val id: Long,
    val name: String,
    val planType: String? = null,
    val durationDays: Int? = null,
    val durationLabel: String? = null,
    val tagline: String? = null,
    val features: List<ShopPlanFeatureDto> = emptyList(),
    val originalPrice: Long? = null,
    val finalPrice: Long? = null,
    val discountAmount: Long? = null,
    val hasDiscount: Boolean = false,
    val isFeatured: Boolean = false,
    val offerBadge: String? = null,
    val allowBulkPurchase: Boolean = false,
    val minQuantity: Int = 1,
    val maxQuantity: Int = 1,
    val unitOriginalPrice: Long? = null,
    val unitFinalPrice: Long? = null,
    val baseUnitPrice: Long? = null,
    val effectiveUnitPrice: Long? = null,
    val bulkDiscountPercent: Int = 0,
    val repeatDiscountPercent: Int = 0,
    val appliedDiscountPercent: Int = 0,
    val appliedDiscountReason: String? = null,
    val licensesCount: Int? = null,
    val totalActivationSlots: Int? = null,
    val purchaseBlocked: Boolean = false,
    val purchaseBlockMessage: String? = null,
    val purchaseBlockReason: String? = null,
)
