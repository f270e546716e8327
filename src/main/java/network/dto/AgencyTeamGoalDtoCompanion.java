package network.dto;

public final class AgencyTeamGoalDtoCompanion {
    /**
     * Returns the shared static AgencyTeamGoalDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AgencyTeamGoalDtoSerializer.INSTANCE;
    }
}
