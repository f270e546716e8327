package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Only phone is required; role falls back to "advisor" when not given.
 */
@Serializable(with = AgencyInviteRequestSerializer::class)
data class AgencyInviteRequest(
    val phone: String,
    val role: String = "advisor",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, phone: Any?, role: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'phone' is required for type AgencyInviteRequest, but it was missing") else phone as String,
        if ((seen0 and 0x2) == 0) "advisor" else role as String,
    )
}
