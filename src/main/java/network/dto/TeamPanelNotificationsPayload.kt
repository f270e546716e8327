/*
 * A serializable payload with a notification list and an unread count, which default to empty and
 * zero.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
@Serializable(with = TeamPanelNotificationsPayloadSerializer::class)
data class TeamPanelNotificationsPayload(
    val notifications: List<TeamPanelNotificationDto> = emptyList(),
    val unread: Int = 0
) {

    companion object {
        /**
         * The slots follow property order: a list serializer for notifications, then null for
         * unread.
         */
        val childSerializers = ChildSerializers(
            kotlinx.serialization.builtins.ListSerializer(TeamPanelNotificationDtoSerializer),
            null
        )
    }
}
