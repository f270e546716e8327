package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * No defaults, so all three fields must be present to decode.
 */
@Serializable(with = OtpVerifyBodySerializer::class)
data class OtpVerifyBody(
    val phone: String,
    val purpose: String,
    val code: String,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, phone: Any?, purpose: Any?, code: Any?) : this(
        if ((seen0 and 1) == 0) throw SerializationException("Field 'phone' is required") else phone as String,
        if ((seen0 and 2) == 0) throw SerializationException("Field 'purpose' is required") else purpose as String,
        if ((seen0 and 4) == 0) throw SerializationException("Field 'code' is required") else code as String,
    )
}
