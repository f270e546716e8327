/*
 * Describes a purchasable shop plan with twenty-nine properties, of which only id and name lack
 * defaults; the rest default to null, false, zero, an empty list, or 1 for minQuantity and
 * maxQuantity. Instances are serialized through ShopPlanDtoSerializer. The mask constructor maps
 * element i to bit 1 shl i, so purchaseBlockReason, element 28, is bit 0x10000000; a clear bit
 * selects the default and a set bit casts the passed value. For example, a mask of 0x3 yields
 * minQuantity 1, maxQuantity 1, hasDiscount false and an empty features list. id and name are cast
 * without consulting bits 0x1 and 0x2, so callers must pass non-null values of the right type for
 * them or the cast throws.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ShopPlanDtoSerializer::class)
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
) {
    /**
     * The companion is initialized once per class, so the list serializer below is built a single
     * time and shared.
     */
    companion object {
        /**
         * Slots follow constructor order, one per property. Only slot 6, features, carries a
         * serializer, built for the reified List<ShopPlanFeatureDto> type. It corresponds to mask
         * bit 0x40, whose absence leaves features as an empty list rather than null.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, serializer<List<ShopPlanFeatureDto>>(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, name: Any?, planType: Any?, durationDays: Any?, durationLabel: Any?, tagline: Any?, features: Any?, originalPrice: Any?, finalPrice: Any?, discountAmount: Any?, hasDiscount: Any?, isFeatured: Any?, offerBadge: Any?, allowBulkPurchase: Any?, minQuantity: Any?, maxQuantity: Any?, unitOriginalPrice: Any?, unitFinalPrice: Any?, baseUnitPrice: Any?, effectiveUnitPrice: Any?, bulkDiscountPercent: Any?, repeatDiscountPercent: Any?, appliedDiscountPercent: Any?, appliedDiscountReason: Any?, licensesCount: Any?, totalActivationSlots: Any?, purchaseBlocked: Any?, purchaseBlockMessage: Any?, purchaseBlockReason: Any?) : this(
        id as Long,
        name as String,
        if ((seen0 and 0x4) == 0) null else planType as String?,
        if ((seen0 and 0x8) == 0) null else durationDays as Int?,
        if ((seen0 and 0x10) == 0) null else durationLabel as String?,
        if ((seen0 and 0x20) == 0) null else tagline as String?,
        if ((seen0 and 0x40) == 0) emptyList() else features as List<ShopPlanFeatureDto>,
        if ((seen0 and 0x80) == 0) null else originalPrice as Long?,
        if ((seen0 and 0x100) == 0) null else finalPrice as Long?,
        if ((seen0 and 0x200) == 0) null else discountAmount as Long?,
        if ((seen0 and 0x400) == 0) false else hasDiscount as Boolean,
        if ((seen0 and 0x800) == 0) false else isFeatured as Boolean,
        if ((seen0 and 0x1000) == 0) null else offerBadge as String?,
        if ((seen0 and 0x2000) == 0) false else allowBulkPurchase as Boolean,
        if ((seen0 and 0x4000) == 0) 1 else minQuantity as Int,
        if ((seen0 and 0x8000) == 0) 1 else maxQuantity as Int,
        if ((seen0 and 0x10000) == 0) null else unitOriginalPrice as Long?,
        if ((seen0 and 0x20000) == 0) null else unitFinalPrice as Long?,
        if ((seen0 and 0x40000) == 0) null else baseUnitPrice as Long?,
        if ((seen0 and 0x80000) == 0) null else effectiveUnitPrice as Long?,
        if ((seen0 and 0x100000) == 0) 0 else bulkDiscountPercent as Int,
        if ((seen0 and 0x200000) == 0) 0 else repeatDiscountPercent as Int,
        if ((seen0 and 0x400000) == 0) 0 else appliedDiscountPercent as Int,
        if ((seen0 and 0x800000) == 0) null else appliedDiscountReason as String?,
        if ((seen0 and 0x1000000) == 0) null else licensesCount as Int?,
        if ((seen0 and 0x2000000) == 0) null else totalActivationSlots as Int?,
        if ((seen0 and 0x4000000) == 0) false else purchaseBlocked as Boolean,
        if ((seen0 and 0x8000000) == 0) null else purchaseBlockMessage as String?,
        if ((seen0 and 0x10000000) == 0) null else purchaseBlockReason as String?,
    )
}
