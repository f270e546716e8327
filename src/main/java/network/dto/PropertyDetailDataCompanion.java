package network.dto;

public final class PropertyDetailDataCompanion {
    /**
     * Returns the shared static PropertyDetailDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyDetailDataSerializer.instance;
    }
}
