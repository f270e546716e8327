package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * The request body contains only the reply text as "body", and that text is required.
 */
@Serializable(with = TeamReplyRequestSerializer::class)
data class TeamReplyRequest(val body: String) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitMask0: Int, body: Any?) : this(
        if ((bitMask0 and 1) == 0) throw SerializationException("Field 'body' is required, but it was missing") else body as String,
    )
}
