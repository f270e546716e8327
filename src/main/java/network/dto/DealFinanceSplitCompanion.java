package network.dto;

public final class DealFinanceSplitCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static DealFinanceSplitSerializer, not a new one per call.
        return DealFinanceSplitSerializer.INSTANCE;
    }
}
