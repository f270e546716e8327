package network.dto;

public final class AgencyAdvisorSeatDtoCompanion {
    /**
     * Returns the shared static AgencyAdvisorSeatDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AgencyAdvisorSeatDtoSerializer.instance;
    }
}
