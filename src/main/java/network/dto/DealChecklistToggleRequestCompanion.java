package network.dto;

public final class DealChecklistToggleRequestCompanion {
    /**
     * Returns the shared static DealChecklistToggleRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealChecklistToggleRequestSerializer.INSTANCE;
    }
}
