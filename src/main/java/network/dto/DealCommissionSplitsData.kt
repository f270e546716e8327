/*
 * Holds deal commission split values with a default for every property, so any key may be absent
 * from input. Conversion is done by DealCommissionSplitsDataSerializer.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = DealCommissionSplitsDataSerializer::class)
data class DealCommissionSplitsData(
    @SerialName("deal_id") val dealId: Long = 0L,
    @SerialName("total_commission") val totalCommission: Long = 0L,
    @SerialName("allocated_percent") val allocatedPercent: Double = 0.0,
    @SerialName("is_complete") val isComplete: Boolean = true,
    @SerialName("can_edit") val canEdit: Boolean = false,
    val splits: List<DealCommissionSplitRowDto> = emptyList(),
    @SerialName("available_members") val availableMembers: List<DealCommissionMemberDto> = emptyList()
) {
    /**
     * The seven slots follow the constructor's property order. Only splits and available_members,
     * the two list properties, carry a serializer; the other five are null.
     */
    companion object {
        @JvmField
        val childSerializers = ChildSerializers(
            null,
            null,
            null,
            null,
            null,
            ListSerializer(DealCommissionSplitRowSerializer),
            ListSerializer(DealCommissionMemberSerializer)
        )
    }
}
