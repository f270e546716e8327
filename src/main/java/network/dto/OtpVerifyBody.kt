package network.dto

import kotlinx.serialization.Serializable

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
        phone as String,
        purpose as String,
        code as String,
    )
}
