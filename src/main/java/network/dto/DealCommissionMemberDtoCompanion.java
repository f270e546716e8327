package network.dto;

public final class DealCommissionMemberDtoCompanion {
    /**
     * Returns the shared static DealCommissionMemberSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealCommissionMemberSerializer.INSTANCE;
    }
}
