package network.dto;

public final class PropertyContactLinkCompanion {
    /**
     * Returns the shared static PropertyContactLinkSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertyContactLinkSerializer.instance;
    }
}
