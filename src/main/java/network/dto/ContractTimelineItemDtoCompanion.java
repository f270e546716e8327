package network.dto;

public final class ContractTimelineItemDtoCompanion {
    /**
     * Returns the shared static ContractTimelineItemSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContractTimelineItemSerializer.instance;
    }
}
