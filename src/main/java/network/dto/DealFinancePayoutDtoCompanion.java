package network.dto;

public final class DealFinancePayoutDtoCompanion {
    /**
     * Returns the shared static DealFinancePayoutDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealFinancePayoutDtoSerializer.INSTANCE;
    }
}
