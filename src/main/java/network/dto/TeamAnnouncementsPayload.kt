@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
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
        val CHILD_SERIALIZERS = arrayOf<KSerializer?>(
            ArrayListSerializer(TeamAnnouncementDtoSerializer, 0),
            null,
            null,
        )
    }
}
