package network.dto

import kotlinx.serialization.Serializable

/**
 * Request body for opening a support ticket; body may be sent as null.
 */
@Serializable(with = SupportTicketCreateRequestSerializer::class)
data class SupportTicketCreateRequest(
    val subject: String,
    val body: String,
    // Omitted → "other".
    val category: String = "other",
    // Omitted → "normal".
    val priority: String = "normal",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, subject: Any?, body: Any?, category: Any?, priority: Any?) : this(
        subject as String,
        body as String,
        if ((seen0 and 0x4) == 0) "other" else category as String,
        if ((seen0 and 0x8) == 0) "normal" else priority as String,
    )
}
