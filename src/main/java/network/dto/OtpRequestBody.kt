package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Both fields are required; no defaults exist to fill a missing purpose.
 */
@Serializable(with = OtpRequestBodySerializer::class)
data class OtpRequestBody(
    val phone: String,
    val purpose: String,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, phone: Any?, purpose: Any?) : this(
        if ((seen0 and 1) != 0) phone as String else throw SerializationException("Field 'phone' is required"),
        if ((seen0 and 2) != 0) purpose as String else throw SerializationException("Field 'purpose' is required"),
    )
}
