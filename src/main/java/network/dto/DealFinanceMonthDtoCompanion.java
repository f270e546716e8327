package network.dto;

public final class DealFinanceMonthDtoCompanion {
    /**
     * Returns the shared static DealFinanceMonthDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealFinanceMonthDtoSerializer.INSTANCE;
    }
}
