package network.dto;

public final class PropertyContactMatchesDataCompanion {
    /**
     * Returns the shared static PropertyContactMatchesDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyContactMatchesDataSerializer.instance;
    }
}
