package network.dto;

public final class SyncOperationCompanion {
    /**
     * Returns the shared static SyncOperationSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return SyncOperationSerializer.INSTANCE;
    }
}
