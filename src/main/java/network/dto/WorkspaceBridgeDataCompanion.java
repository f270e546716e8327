package network.dto;

public final class WorkspaceBridgeDataCompanion {
    /**
     * Returns the shared static WorkspaceBridgeDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return WorkspaceBridgeDataSerializer.INSTANCE;
    }
}
