package network.dto;

public final class AiDraftMessageRequestCompanion {
    /**
     * Returns the shared static AiDraftMessageRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AiDraftMessageRequestSerializer.instance;
    }
}
