package network.dto;

public final class DealStagesSaveRequestCompanion {
    /**
     * Returns the shared static DealStagesSaveRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealStagesSaveRequestSerializer.instance;
    }
}
