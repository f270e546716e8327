package network.dto;

import Q4.a_2;

public final class DealPipelineDataCompanion {
    /**
     * Returns the shared serializer instance used for pipeline data.
     */
    public final a_2 serializer() {
        return DealPipelineDataSerializer.INSTANCE;
    }
}
