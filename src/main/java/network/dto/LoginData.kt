package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

@Serializable(with = LoginDataSerializer::class)
data class LoginData (
	val access: String, val refresh: String, @SerialName ("expires_in") val expiresIn: Long? = null, val user: UserDto
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, access: Any?, refresh: Any?, expiresIn: Any?, user: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'access' is required") else access as String,
        if ((seen0 and 0x2) == 0) throw SerializationException("Field 'refresh' is required") else refresh as String,
        if ((seen0 and 0x4) == 0) null else expiresIn as Long?,
        if ((seen0 and 0x8) == 0) throw SerializationException("Field 'user' is required") else user as UserDto,
    )

	companion object
}
