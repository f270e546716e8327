/*
 * Request body for creating a saved filter: a name, a scope, string parameters and a pin flag. The
 * mask constructor throws SerializationException when name, scope or params is null, checking the
 * value rather than the mask. isPinned alone falls back to false when bit 0x8 is clear.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

@Serializable(with = SavedFilterCreateRequestSerializer::class)
data class SavedFilterCreateRequest(
    val name: String,
    val scope: String,
    val params: Map<String, String>,
    @SerialName("is_pinned") val isPinned: Boolean = false,
) {
    companion object {
        /**
         * Only params gets a serializer here; the null slots sit at the positions of name, scope
         * and isPinned.
         */
        val childSerializers = ChildSerializers(null, null, serializer<Map<String, String>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, name: Any?, scope: Any?, params: Any?, isPinned: Any?) : this(
        (name ?: throw SerializationException("Field 'name' is required")) as String,
        (scope ?: throw SerializationException("Field 'scope' is required")) as String,
        (params ?: throw SerializationException("Field 'params' is required")) as Map<String, String>,
        if ((seen0 and 0x8) == 0) false else isPinned as Boolean,
    )
}
