package network.dto;

public final class PropertyDtoCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static PropertyDtoSerializer, not a new one per call.
        return PropertyDtoSerializer.instance;
    }
}
