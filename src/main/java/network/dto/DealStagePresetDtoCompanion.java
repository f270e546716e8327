package network.dto;

public final class DealStagePresetDtoCompanion {
    /**
     * Returns the shared static DealStagePresetDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealStagePresetDtoSerializer.INSTANCE;
    }
}
