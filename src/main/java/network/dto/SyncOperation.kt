package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * opId, entity and action are required; a missing payload becomes an empty JSON object.
 */
@Serializable(with = SyncOperationSerializer::class)
data class SyncOperation(
    @SerialName("op_id") val opId: String,
    val entity: String,
    val action: String,
    val payload: JsonObject = JsonObject(emptyMap()),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, opId: Any?, entity: Any?, action: Any?, payload: Any?) : this(
        opId as String,
        entity as String,
        action as String,
        if ((seen0 and 0x8) == 0) JsonObject(emptyMap()) else payload as JsonObject,
    )
}
