package network.dto;

public final class WorkspaceBridgeRequestCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static WorkspaceBridgeRequestSerializer, not a new one per call.
        return WorkspaceBridgeRequestSerializer.instance;
    }
}
