package network.dto;

public final class TeamMembersPayloadCompanion {
    /**
     * Returns the shared static TeamMembersPayloadSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return TeamMembersPayloadSerializer.INSTANCE;
    }
}
