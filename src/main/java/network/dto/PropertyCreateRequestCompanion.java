package network.dto;

public final class PropertyCreateRequestCompanion {
    /**
     * Returns the shared static PropertyCreateRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyCreateRequestSerializer.INSTANCE;
    }
}
