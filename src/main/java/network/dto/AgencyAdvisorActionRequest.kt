package network.dto

/**
 * role is omitted when null by default encoding, so only action is always sent.
 */
@kotlinx.serialization.Serializable(with = AgencyAdvisorActionRequestSerializer::class)
data class AgencyAdvisorActionRequest(
    val action: String,
    val role: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitField0: Int, action: Any?, role: Any?) : this(
        action as String,
        if ((bitField0 and 0x2) == 0) null else role as String?,
    )
}
