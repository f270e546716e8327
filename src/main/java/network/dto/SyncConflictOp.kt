package network.dto

import app.serial.SerialName
import app.serial.SerializableMarker

/**
 * opId has no default, so op_id must be present; reason falls back to an empty string.
 */
@SerializableMarker
data class SyncConflictOp(
    @SerialName("op_id") val opId: String,
    val reason: String = "",
)
