package network.dto;

import Q4.a_2;

public final class AgencyAdvisorActionRequestCompanion {
    /**
     * Returns the shared serializer singleton for advisor action requests.
     */
    public final a_2 serializer() {
        return AgencyAdvisorActionRequestSerializer.INSTANCE;
    }
}
