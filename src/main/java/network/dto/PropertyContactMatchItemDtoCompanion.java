package network.dto;

public final class PropertyContactMatchItemDtoCompanion {
    /**
     * Returns the shared static PropertyContactMatchItemDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyContactMatchItemDtoSerializer.instance;
    }
}
