package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * opId has no default, so op_id must be present; reason falls back to an empty string.
 */
@Serializable(with = SyncConflictOpSerializer::class)
data class SyncConflictOp(
    @SerialName("op_id") val opId: String,
    val reason: String = "",
)
