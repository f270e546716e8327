package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

/**
 * Only source has a default, so callers must always supply name and phone.
 */
@Serializable(with = QuickLeadRequestSerializer::class)
data class QuickLeadRequest(
    @SerialName("full_name")
    val fullName: String,
    val phone: String,
    val source: String = "موبایل",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, fullName: Any?, phone: Any?, source: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'full_name' is required, but it was missing") else fullName as String,
        if ((seen0 and 0x2) == 0) throw SerializationException("Field 'phone' is required, but it was missing") else phone as String,
        if ((seen0 and 0x4) == 0) "موبایل" else source as String,
    )
}
