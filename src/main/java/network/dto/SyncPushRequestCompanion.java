package network.dto;

public final class SyncPushRequestCompanion {
    /**
     * Returns the shared static SyncPushRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return SyncPushRequestSerializer.Instance;
    }
}
