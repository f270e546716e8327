package network.dto;

public final class DealFinancePeriodDtoCompanion {
    /**
     * Returns the shared static DealFinancePeriodDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealFinancePeriodDtoSerializer.INSTANCE;
    }
}
