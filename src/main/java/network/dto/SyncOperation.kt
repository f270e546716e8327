/*
 * Describes one sync operation whose op_id, entity and action are required and whose JSON object
 * payload defaults to empty. SyncOperationSerializer handles the wire form.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The mask constructor ignores seen0 for the three required strings, so a null or non-String
 * argument throws SerializationException. Only bit 0x8 decides whether payload comes from its
 * argument or is an empty object.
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
        opId as? String ?: throw SerializationException("Field 'op_id' is required for type SyncOperation"),
        entity as? String ?: throw SerializationException("Field 'entity' is required for type SyncOperation"),
        action as? String ?: throw SerializationException("Field 'action' is required for type SyncOperation"),
        if ((seen0 and 0x8) == 0) JsonObject(emptyMap()) else payload as JsonObject,
    )
}
