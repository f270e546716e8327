package network.dto;

public final class SyncMappedOpCompanion {
    /**
     * Returns the shared static SyncMappedOpSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return SyncMappedOpSerializer.INSTANCE;
    }
}
