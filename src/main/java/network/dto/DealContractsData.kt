package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to a deal with no items and
 * recommendedType "sale".
 */
@Serializable
data class DealContractsData(
    @SerialName("deal_id")
    val dealId: Long = 0,
    val locked: Boolean = false,
    @SerialName("recommended_type")
    val recommendedType: String = "sale",
    val count: Int = 0,
    @SerialName("has_finalized_digital")
    val hasFinalizedDigital: Boolean = false,
    @SerialName("contract_metadata_locked")
    val contractMetadataLocked: Boolean = false,
    val items: List<DealContractItemDto> = emptyList(),
)
