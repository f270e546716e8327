package network.dto

import kotlinx.serialization.Serializable

/**
 * The request body contains only the reply text as "body", and that text is required.
 */
@Serializable(with = TeamReplyRequestSerializer::class)
data class TeamReplyRequest(val body: String) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitMask0: Int, body: Any?) : this(
        body as String,
    )
}
