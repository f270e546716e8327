/*
 * Defines ShopPlansData, a serializable model whose fields fall back to null, an empty plan list
 * and phoneVerified = true when their keys are absent. The mask constructor picks each fallback
 * from seen0; with seen0 = 0x4, only plans is taken from the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ShopPlansDataSerializer::class)
data class ShopPlansData(
    val productSlug: String? = null,
    val productName: String? = null,
    val plans: List<ShopPlanDto> = emptyList(),
    val renewableLicense: RenewableLicenseDto? = null,
    val phoneVerified: Boolean = true
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, productSlug: Any?, productName: Any?, plans: Any?, renewableLicense: Any?, phoneVerified: Any?) : this(
        if ((seen0 and 0x1) == 0) null else productSlug as String?,
        if ((seen0 and 0x2) == 0) null else productName as String?,
        if ((seen0 and 0x4) == 0) emptyList() else plans as List<ShopPlanDto>,
        if ((seen0 and 0x8) == 0) null else renewableLicense as RenewableLicenseDto?,
        if ((seen0 and 0x10) == 0) true else phoneVerified as Boolean,
    )

    /**
     * One slot per element in index order. Only plans (index 2) has a serializer here: a list of
     * ShopPlanDtoSerializer.
     */
    companion object {
        val childSerializers = ChildSerializers(null, 
            null, 
            ArrayListSerializer(ShopPlanDtoSerializer), 
            null, 
            null)
    }
}
