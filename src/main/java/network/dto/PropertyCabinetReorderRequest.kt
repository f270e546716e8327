package network.dto

import kotlinx.serialization.SerialName

/**
 * Serialized as a JSON object with a single cabinet_ids array.
 */
@kotlinx.serialization.Serializable(with = PropertyCabinetReorderRequestSerializer::class)
data class PropertyCabinetReorderRequest(
    @SerialName("cabinet_ids")
    val cabinetIds: List<Long>,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitField0: Int, cabinetIds: Any?) : this(
        cabinetIds as List<Long>,
    )
}
