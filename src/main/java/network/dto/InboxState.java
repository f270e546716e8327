package network.dto;

public final class InboxState {
    /**
     * Companion of AiSummarizePropertyRequest; returns that request's shared static serializer.
     */
    public final Q4.a_2 serializer() {
        return AiSummarizePropertyRequestSerializer.instance;
    }
}
