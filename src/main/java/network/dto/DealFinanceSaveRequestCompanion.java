package network.dto;

public final class DealFinanceSaveRequestCompanion {
    /**
     * Returns the shared static DealFinanceSaveRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealFinanceSaveRequestSerializer.INSTANCE;
    }
}
