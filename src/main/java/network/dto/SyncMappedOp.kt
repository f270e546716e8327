package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required; a missing op_id or server_id fails decoding.
 */
@Serializable
internal data class SyncMappedOp(
     @SerialName("op_id") val opId: String,
     @SerialName("server_id") val serverId: Long,
)
