/*
 * Holds a list of team announcements with total and unread counts, each defaulting to empty or
 * zero. The mask constructor restores defaults per bit. For example, seen0 = 0x5 keeps
 * announcements and unread but sets total to 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TeamAnnouncementsPayloadSerializer::class)
data class TeamAnnouncementsPayload(
    val announcements: List<TeamAnnouncementDto> = emptyList(),
    val total: Int = 0,
    val unread: Int = 0,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, announcements: Any?, total: Any?, unread: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else announcements as List<TeamAnnouncementDto>,
        if ((seen0 and 0x2) == 0) 0 else total as Int,
        if ((seen0 and 0x4) == 0) 0 else unread as Int,
    )

    companion object {
        // Slot 0 holds the list serializer built on TeamAnnouncementDtoSerializer. The total and
        // unread slots are null.
        val CHILD_SERIALIZERS = ChildSerializers(
            ArrayListSerializer(TeamAnnouncementDtoSerializer),
            null,
            null,
        )
    }
}
