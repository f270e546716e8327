package network.dto;

public final class PropertyStatusRequestCompanion {
    /**
     * Returns the shared static PropertyStatusRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyStatusRequestSerializer.INSTANCE;
    }
}
