/*
 * Holds a listing share request for the wire: token is required, role defaults to a fixed
 * non-empty string, every other field defaults to an empty string, and shareMessage travels as
 * share_message. The mask constructor restores those defaults for absent bits and throws
 * SerializationException when bit 0x1, token, is clear.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Example: mask 0x21 keeps token and role and fills the other six fields with empty strings.
 */
@Serializable(with = SendListingRequestSerializer::class)
data class SendListingRequest constructor(
	val token: String,
	val title: String = "",
	val price: String = "",
	val area: String = "",
	val link: String = "",
	val role: String = "پیشنهادی",
	val note: String = "",
	@SerialName("share_message")
	val shareMessage: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, token: Any?, title: Any?, price: Any?, area: Any?, link: Any?, role: Any?, note: Any?, shareMessage: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'token' is required, but it was missing") else token as String,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else price as String,
        if ((seen0 and 0x8) == 0) "" else area as String,
        if ((seen0 and 0x10) == 0) "" else link as String,
        if ((seen0 and 0x20) == 0) "پیشنهادی" else role as String,
        if ((seen0 and 0x40) == 0) "" else note as String,
        if ((seen0 and 0x80) == 0) "" else shareMessage as String,
    )
}
