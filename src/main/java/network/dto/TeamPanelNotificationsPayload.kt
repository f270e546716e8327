package network.dto

@app.serial.SerializableMarker
data class TeamPanelNotificationsPayload(
    val notifications: List<TeamPanelNotificationDto> = emptyList(),
    val unread: Int = 0
) {

    companion object {
        /**
         * Indexed by element; null at index 1 means unread uses the built-in Int serializer, while
         * the list needs an explicit element serializer.
         */
        val childSerializers: Array<app.serial.KSerializer<*>?> = arrayOf(
            app.serial.internal.ArrayListSerializer(TeamPanelNotificationDtoSerializer, 0),
            null
        )
    }
}
