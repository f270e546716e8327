package network.dto;

public final class DealStagesDataCompanion {
    /**
     * Returns the shared static DealStagesDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealStagesDataSerializer.INSTANCE;
    }
}
