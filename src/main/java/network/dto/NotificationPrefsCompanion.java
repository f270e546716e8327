package network.dto;

public final class NotificationPrefsCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static NotificationPrefsSerializer, not a new one per call.
        return NotificationPrefsSerializer.INSTANCE;
    }
}
