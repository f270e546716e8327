package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * opId, entity and action are required; a missing payload becomes an empty JSON object.
 */
@Serializable
data class SyncOperation(
    @SerialName("op_id") val opId: String,
    val entity: String,
    val action: String,
    val payload: JsonObject = JsonObject(emptyMap()),
)
