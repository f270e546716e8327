package network.dto

import kotlinx.serialization.Serializable

/**
 * Only phone is required; role falls back to "advisor" when not given.
 */
@Serializable
data class AgencyInviteRequest(
    val phone: String,
    val role: String = "advisor",
)
