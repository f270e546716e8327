package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LoginDataSerializer::class)
data class LoginData (
	val access: String, val refresh: String, @SerialName ("expires_in") val expiresIn: Long? = null, val user: UserDto
) {
	companion object
}
