/*
 * Holds a shop discount preview: plan and quantity, an optional code, unit and total prices as
 * nullable Longs, three discount percents with a reason, license and activation-slot counts, and a
 * hasDiscount flag. Every field has a default, so an instance can be built with no arguments,
 * giving quantity 1, each percent 0, hasDiscount false and null elsewhere. The secondary
 * constructor takes untyped values and keeps each one only when its bit in seen0 is set.
 */
package network.dto

import kotlinx.serialization.Serializable
/**
 * The secondary constructor assigns mask bits in field order, from planId at 0x1 to hasDiscount at
 * 0x80000. For example, seen0 = 0x2002 keeps the passed quantity and bulkDiscountPercent, while
 * repeatDiscountPercent and appliedDiscountPercent fall back to 0, hasDiscount to false and every
 * nullable field to null.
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
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, planId: Any?, quantity: Any?, code: Any?, unitOriginalPrice: Any?, unitFinalPrice: Any?, baseUnitPrice: Any?, effectiveUnitPrice: Any?, originalPrice: Any?, baseFinalPrice: Any?, discountAmount: Any?, codeDiscountAmount: Any?, finalPrice: Any?, totalPrice: Any?, bulkDiscountPercent: Any?, repeatDiscountPercent: Any?, appliedDiscountPercent: Any?, appliedDiscountReason: Any?, licensesCount: Any?, totalActivationSlots: Any?, hasDiscount: Any?) : this(
        if ((seen0 and 0x1) == 0) null else planId as Long?,
        if ((seen0 and 0x2) == 0) 1 else quantity as Int,
        if ((seen0 and 0x4) == 0) null else code as String?,
        if ((seen0 and 0x8) == 0) null else unitOriginalPrice as Long?,
        if ((seen0 and 0x10) == 0) null else unitFinalPrice as Long?,
        if ((seen0 and 0x20) == 0) null else baseUnitPrice as Long?,
        if ((seen0 and 0x40) == 0) null else effectiveUnitPrice as Long?,
        if ((seen0 and 0x80) == 0) null else originalPrice as Long?,
        if ((seen0 and 0x100) == 0) null else baseFinalPrice as Long?,
        if ((seen0 and 0x200) == 0) null else discountAmount as Long?,
        if ((seen0 and 0x400) == 0) null else codeDiscountAmount as Long?,
        if ((seen0 and 0x800) == 0) null else finalPrice as Long?,
        if ((seen0 and 0x1000) == 0) null else totalPrice as Long?,
        if ((seen0 and 0x2000) == 0) 0 else bulkDiscountPercent as Int,
        if ((seen0 and 0x4000) == 0) 0 else repeatDiscountPercent as Int,
        if ((seen0 and 0x8000) == 0) 0 else appliedDiscountPercent as Int,
        if ((seen0 and 0x10000) == 0) null else appliedDiscountReason as String?,
        if ((seen0 and 0x20000) == 0) null else licensesCount as Int?,
        if ((seen0 and 0x40000) == 0) null else totalActivationSlots as Int?,
        if ((seen0 and 0x80000) == 0) false else hasDiscount as Boolean,
    )

    companion object {

    }
}
