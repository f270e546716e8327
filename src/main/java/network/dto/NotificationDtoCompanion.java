package network.dto;

public final class NotificationDtoCompanion {
    /**
     * Returns the shared static NotificationDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return NotificationDtoSerializer.instance;
    }
}
