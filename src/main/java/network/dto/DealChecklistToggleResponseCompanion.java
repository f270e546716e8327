package network.dto;

public final class DealChecklistToggleResponseCompanion {
    /**
     * Returns the shared static DealChecklistToggleResponseSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealChecklistToggleResponseSerializer.instance;
    }
}
