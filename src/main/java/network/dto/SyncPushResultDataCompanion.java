package network.dto;

public final class SyncPushResultDataCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static SyncPushResultDataSerializer, not a new one per call.
        return SyncPushResultDataSerializer.instance;
    }
}
