package network.dto;

public final class AiSummaryDetailCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static AiSummaryDetailSerializer, not a new one per call.
        return AiSummaryDetailSerializer.INSTANCE;
    }
}
