package network.dto;

public final class AgencyAdvisorCompanion {
    /**
     * Returns the shared static AgencyAdvisorSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AgencyAdvisorSerializer.instance;
    }
}
