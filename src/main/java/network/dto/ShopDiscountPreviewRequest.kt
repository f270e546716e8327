package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Omitted fields fall back to an empty discount code and one unit.
 */
@Serializable(with = ShopDiscountPreviewRequestSerializer::class)
data class ShopDiscountPreviewRequest(
    @SerialName("plan_id") val planId: Long,
    @SerialName("discount_code") val discountCode: String = "",
    val quantity: Int = 1,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, planId: Any?, discountCode: Any?, quantity: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'plan_id' is required but it was missing") else planId as Long,
        if ((seen0 and 0x2) == 0) "" else discountCode as String,
        if ((seen0 and 0x4) == 0) 1 else quantity as Int,
    )
}
