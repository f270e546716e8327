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
    companion object {
        val childSerializers = ChildSerializers(serializer<List<ContractListItemDto>>(), null)
    }
}
