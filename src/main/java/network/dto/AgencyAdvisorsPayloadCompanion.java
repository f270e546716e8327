package network.dto;

public final class AgencyAdvisorsPayloadCompanion {
    /**
     * Returns the shared static AgencyAdvisorsPayloadSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AgencyAdvisorsPayloadSerializer.INSTANCE;
    }
}
