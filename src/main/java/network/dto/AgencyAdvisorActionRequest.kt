package network.dto

/**
 * role is omitted when null by default encoding, so only action is always sent.
 */
@kotlinx.serialization.Serializable
data class AgencyAdvisorActionRequest(
    val action: String,
    val role: String? = null,
)
