package network.dto

import kotlinx.serialization.SerialName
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
        fullName as String,
        phone as String,
        if ((seen0 and 0x4) == 0) "موبایل" else source as String,
    )
}
