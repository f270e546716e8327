/*
 * Models an agency invitation read from JSON: a required numeric id plus six text fields that fall
 * back to an empty string when absent. The serializer named in the annotation collects a presence
 * mask and the raw values and passes them to the mask constructor, which throws
 * SerializationException when the id bit is clear and uses "" for every other missing field.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Calling the mask constructor with seen0 = 0x1 keeps id and sets all six strings to ""; with
 * seen0 = 0x3, phone is kept as well.
 */
@Serializable(with = AgencyInvitationDtoSerializer::class)
data class AgencyInvitationDto(
  @SerialName("id") val id: Long,
  @SerialName("phone") val phone: String = "",
  @SerialName("role") val role: String = "",
  @SerialName("role_label") val roleLabel: String = "",
  @SerialName("status") val status: String = "",
  @SerialName("expires_at") val expiresAt: String = "",
  @SerialName("created_at") val createdAt: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, phone: Any?, role: Any?, roleLabel: Any?, status: Any?, expiresAt: Any?, createdAt: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required, but it was missing") else id as Long,
        if ((seen0 and 0x2) == 0) "" else phone as String,
        if ((seen0 and 0x4) == 0) "" else role as String,
        if ((seen0 and 0x8) == 0) "" else roleLabel as String,
        if ((seen0 and 0x10) == 0) "" else status as String,
        if ((seen0 and 0x20) == 0) "" else expiresAt as String,
        if ((seen0 and 0x40) == 0) "" else createdAt as String,
    )
}
