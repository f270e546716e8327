package network.dto;

import Q4.a_2;

public final class AgencySeatsPayloadCompanion {
    /**
     * Returns the shared serializer singleton for agency seat payloads.
     */
    public final a_2 serializer() {
        return AgencySeatsPayloadSerializer.INSTANCE;
    }
}
