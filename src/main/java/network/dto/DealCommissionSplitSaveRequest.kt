package network.dto

import kotlinx.serialization.builtins.ListSerializer

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An absent "splits" key decodes to an empty list, so a body with no rows is still valid.
 */
@Serializable(with = DealCommissionSplitSaveRequestSerializer::class)
data class DealCommissionSplitSaveRequest(
    val splits: List<DealCommissionSplitSaveRow> = emptyList(),
) {
    companion object {
        val childSerializers = ChildSerializers(ListSerializer(DealCommissionSplitSaveRowSerializer))
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, splits: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else splits as List<DealCommissionSplitSaveRow>,
    )
}
