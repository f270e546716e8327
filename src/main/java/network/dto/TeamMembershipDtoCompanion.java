package network.dto;

public final class TeamMembershipDtoCompanion {
    /**
     * Returns the shared static TeamMembershipDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return TeamMembershipDtoSerializer.INSTANCE;
    }
}
