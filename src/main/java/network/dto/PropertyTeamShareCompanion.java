package network.dto;

public final class PropertyTeamShareCompanion {
    /**
     * Returns PropertyTeamShareModeDtoSerializer, a Mode serializer despite the companion's name.
     */
    public final Q4.a_2 serializer() {
        return PropertyTeamShareModeDtoSerializer.INSTANCE;
    }
}
