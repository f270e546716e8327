/*
 * Holds a team member where only id has no default. The mask-taking constructor throws
 * SerializationException when bit 0x1 is clear. Every other missing field falls back to its
 * default, and isActive defaults to true rather than false.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * For example, seen0 0x05 keeps id and name and sets userId to 0L and isActive to true, while
 * seen0 0x04 throws.
 */
@Serializable(with = TeamMemberDtoSerializer::class)
data class TeamMemberDto(
    val id: Long, @SerialName("user_id") val userId: Long = 0L, val name: String = "", val phone: String = "",
    val role: String = "", @SerialName("role_label") val roleLabel: String = "", val title: String = "", @SerialName("is_active") val isActive: Boolean = true,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, userId: Any?, name: Any?, phone: Any?, role: Any?, roleLabel: Any?, title: Any?, isActive: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required for type TeamMemberDto, but it was missing") else id as Long,
        if ((seen0 and 0x2) == 0) 0L else userId as Long,
        if ((seen0 and 0x4) == 0) "" else name as String,
        if ((seen0 and 0x8) == 0) "" else phone as String,
        if ((seen0 and 0x10) == 0) "" else role as String,
        if ((seen0 and 0x20) == 0) "" else roleLabel as String,
        if ((seen0 and 0x40) == 0) "" else title as String,
        if ((seen0 and 0x80) == 0) true else isActive as Boolean,
    )
 companion object }
