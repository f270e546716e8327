package network.dto;

public final class DealCommissionSplitSaveRequestCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static DealCommissionSplitSaveRequestSerializer, not a new one per
        // call.
        return DealCommissionSplitSaveRequestSerializer.INSTANCE;
    }
}
