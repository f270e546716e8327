package network.dto;

public final class TeamPanelNotificationDtoCompanion {
    /**
     * Returns the shared static TeamPanelNotificationDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return TeamPanelNotificationDtoSerializer.INSTANCE;
    }
}
