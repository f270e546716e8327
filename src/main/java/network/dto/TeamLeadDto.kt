/*
 * Holds one team lead record in which only id is required, while every other field falls back to
 * an empty string or, for assignedTo, null. A secondary constructor rebuilds an instance from a
 * presence mask whose bits follow declaration order. It throws SerializationException when the id
 * bit is clear.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Uses TeamLeadDtoSerializer, so that serializer's element indices must match the mask bits below.
 * For example, seen0 = 0x41 keeps id and assignedTo and resets everything else to defaults.
 */
@Serializable(with = TeamLeadDtoSerializer::class)
data class TeamLeadDto(
    val id: Long,
    val name: String = "",
    val phone: String = "",
    val source: String = "",
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("need_summary") val needSummary: String = "",
    @SerialName("assigned_to") val assignedTo: Long? = null,
    val status: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, name: Any?, phone: Any?, source: Any?, createdAt: Any?, needSummary: Any?, assignedTo: Any?, status: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required for type TeamLeadDto") else id as Long,
        if ((seen0 and 0x2) == 0) "" else name as String,
        if ((seen0 and 0x4) == 0) "" else phone as String,
        if ((seen0 and 0x8) == 0) "" else source as String,
        if ((seen0 and 0x10) == 0) "" else createdAt as String,
        if ((seen0 and 0x20) == 0) "" else needSummary as String,
        if ((seen0 and 0x40) == 0) null else assignedTo as Long?,
        if ((seen0 and 0x80) == 0) "" else status as String,
    )
}
