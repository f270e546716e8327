package network.dto;

public final class AiSummarizeListingRequestCompanion {
    /**
     * Returns the shared static AiSummarizeListingRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AiSummarizeListingRequestSerializer.INSTANCE;
    }
}
