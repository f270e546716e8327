package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required; a missing op_id or server_id fails decoding.
 */
@Serializable(with = SyncMappedOpSerializer::class)
data class SyncMappedOp(
     @SerialName("op_id") val opId: String,
     @SerialName("server_id") val serverId: Long,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, opId: Any?, serverId: Any?) : this(
        opId as String,
        serverId as Long,
    )
}
