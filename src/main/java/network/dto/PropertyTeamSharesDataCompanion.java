package network.dto;

public final class PropertyTeamSharesDataCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static PropertyTeamSharesDataSerializer, not a new one per call.
        return PropertyTeamSharesDataSerializer.INSTANCE;
    }
}
