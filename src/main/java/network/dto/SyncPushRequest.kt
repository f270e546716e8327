package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * operations has no default, so a payload without it fails to decode.
 */
@Serializable(with = SyncPushRequestSerializer::class)
data class SyncPushRequest(val operations: List<SyncOperation>) {
    companion object {
        val childSerializers = ChildSerializers(serializer<List<SyncOperation>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, operations: Any?) : this(
        operations as List<SyncOperation>,
    )
}
