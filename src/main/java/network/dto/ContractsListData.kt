package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default, so an empty response object decodes to no items and default stats.
 */
@Serializable(with = ContractsListDataSerializer::class)
data class ContractsListData(
    val items: List<ContractListItemDto> = emptyList(),
    val stats: ContractListStatsDto = ContractListStatsDto(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, items: Any?, stats: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else items as List<ContractListItemDto>,
        if ((seen0 and 0x2) == 0) ContractListStatsDto() else stats as ContractListStatsDto,
    )

    companion object {
        val childSerializers = ChildSerializers(serializer<List<ContractListItemDto>>(), null)
    }
}
