package network.dto;

import Q4.a_2;

public final class TeamLeadsPayloadCompanion {
    /**
     * Returns the shared serializer singleton for team lead payloads.
     */
    public final a_2 serializer() {
        return TeamLeadsPayloadSerializer.INSTANCE;
    }
}
