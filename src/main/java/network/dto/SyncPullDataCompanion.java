package network.dto;

public final class SyncPullDataCompanion {
    /**
     * Returns the shared static SyncPullDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return SyncPullDataSerializer.INSTANCE;
    }
}
