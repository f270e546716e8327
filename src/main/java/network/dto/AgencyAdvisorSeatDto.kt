/*
 * Carries one advisor seat record in which every field has a default, so it can be built empty.
 * SerialName sets the snake_case wire keys, and the custom AgencyAdvisorSeatDtoSerializer does the
 * encoding.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AgencyAdvisorSeatDtoSerializer::class)
data class AgencyAdvisorSeatDto(
    @SerialName("has_seat") val hasSeat: Boolean = false,
    @SerialName("license_id") val licenseId: Long? = null,
    val sequence: Int? = null,
    val plan: String = "",
    val status: String = "",
    @SerialName("expires_at") val expiresAt: String = "",
)
