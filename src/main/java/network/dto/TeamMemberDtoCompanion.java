package network.dto;

import Q4.a_2;

public final class TeamMemberDtoCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton for team members.
        return TeamMemberDtoSerializer.INSTANCE;
    }
}
