package network.dto;

import Q4.a_2;

public final class ContractTimelineDataCompanion {
    /**
     * Returns the shared serializer singleton for contract timelines.
     */
    public final a_2 serializer() {
        return ContractTimelineDataSerializer.INSTANCE;
    }
}
