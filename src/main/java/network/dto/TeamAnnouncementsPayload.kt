package network.dto

import Q4.a_2
import Q4.e_2
import U4.c_2

@e_2
data class TeamAnnouncementsPayload(
    val announcements: List<TeamAnnouncementDto> = emptyList(),
    val total: Int = 0,
    val unread: Int = 0,
) {
    companion object {
        /**
         * Slot i belongs to constructor field i. Only announcements needs a child serializer, and
         * the primitive fields leave null.
         */
        val CHILD_SERIALIZERS = arrayOf<a_2?>(
            c_2(TeamAnnouncementDtoSerializer, 0),
            null,
            null,
        )
    }
}
