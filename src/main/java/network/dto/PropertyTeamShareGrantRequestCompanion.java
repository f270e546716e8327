package network.dto;

public final class PropertyTeamShareGrantRequestCompanion {
    /**
     * Returns the shared static PropertyTeamShareGrantRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyTeamShareGrantRequestSerializer.INSTANCE;
    }
}
