package network.dto;

public final class DealUpdateRequestCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static DealUpdateRequestSerializer, not a new one per call.
        return DealUpdateRequestSerializer.instance;
    }
}
