package network.dto;

public final class DealStageRequestCompanion {
    /**
     * Returns the shared static DealStageRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealStageRequestSerializer.instance;
    }
}
