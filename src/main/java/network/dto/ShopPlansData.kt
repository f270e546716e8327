package network.dto

import app.serial.KSerializer
import app.serial.SerializableMarker
import app.serial.internal.ElementListSerializer

@SerializableMarker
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
            ElementListSerializer(ShopPlanDtoSerializer, 0), 
            null, 
            null)
    }
}
