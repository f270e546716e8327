package network.dto;

public final class DealCommissionSplitRowDtoCompanion {
    /**
     * Returns the shared static DealCommissionSplitRowSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealCommissionSplitRowSerializer.instance;
    }
}
