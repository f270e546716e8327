package network.dto;

public final class ContactTeamAssignRequestCompanion {
    /**
     * Returns the shared static ContactTeamAssignRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContactTeamAssignRequestSerializer.INSTANCE;
    }
}
