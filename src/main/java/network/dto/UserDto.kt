/*
 * Holds a user's profile. id and full_name have no defaults; phone, agency_name and avatar_url
 * default to null, and phone_verified defaults to true.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserDtoSerializer::class)
data class UserDto(
    val id: Long,
    @SerialName("full_name")
    val fullName: String,
    val phone: String? = null,
    @SerialName("agency_name")
    val agencyName: String? = null,
    @SerialName("phone_verified")
    val phoneVerified: Boolean = true,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
)
