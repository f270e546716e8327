package network.dto

import kotlinx.serialization.SerialName

/**
 * Serialized as a JSON object with a single cabinet_ids array.
 */
@kotlinx.serialization.Serializable
data class PropertyCabinetReorderRequest(
    @SerialName("cabinet_ids")
    val cabinetIds: List<Long>,
)
