package network.dto;

public final class TeamPanelNotificationsPayloadCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static TeamPanelNotificationsPayloadSerializer, not a new one per
        // call.
        return TeamPanelNotificationsPayloadSerializer.instance;
    }
}
