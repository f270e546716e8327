@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ShopPlansData(
    val productSlug: String? = null,
    val productName: String? = null,
    val plans: List<ShopPlanDto> = emptyList(),
    val renewableLicense: RenewableLicenseDto? = null,
    val phoneVerified: Boolean = true
) {
    companion object {
        /**
         * Only index 2, plans, has a serializer here; the null slots fall back to each field's own
         * serializer, so the array has to keep five entries in field order.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, 
            null, 
            ArrayListSerializer(ShopPlanDtoSerializer, 0), 
            null, 
            null)
    }
}
