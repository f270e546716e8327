/*
 * Holds a deal's contract list and flags, encoded through DealContractsDataSerializer. Every
 * property is defaulted, so any key may be missing. The mask-taking constructor rebuilds an
 * instance from seven untyped values, using the declared default wherever the matching bit of
 * seen0 is clear.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * recommendedType has the one non-empty string default, and the mask constructor repeats it for
 * bit 0x4, so both places must change together.
 */
@Serializable(with = DealContractsDataSerializer::class)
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
) {
    companion object {
        /**
         * Only the seventh slot, matching items as the seventh property, carries a serializer; the
         * six scalar properties have null entries.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, serializer<List<DealContractItemDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, dealId: Any?, locked: Any?, recommendedType: Any?, count: Any?, hasFinalizedDigital: Any?, contractMetadataLocked: Any?, items: Any?) : this(
        if ((seen0 and 0x1) == 0) 0 else dealId as Long,
        if ((seen0 and 0x2) == 0) false else locked as Boolean,
        if ((seen0 and 0x4) == 0) "sale" else recommendedType as String,
        if ((seen0 and 0x8) == 0) 0 else count as Int,
        if ((seen0 and 0x10) == 0) false else hasFinalizedDigital as Boolean,
        if ((seen0 and 0x20) == 0) false else contractMetadataLocked as Boolean,
        if ((seen0 and 0x40) == 0) emptyList() else items as List<DealContractItemDto>,
    )
}
