package network.dto;

public final class PropertyTeamShareRowCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static PropertyTeamShareRowSerializer, not a new one per call.
        return PropertyTeamShareRowSerializer.INSTANCE;
    }
}
