package network.dto;

public final class ListingFeatureFieldDtoCompanion {
    /**
     * Returns the shared static ListingFeatureFieldDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ListingFeatureFieldDtoSerializer.INSTANCE;
    }
}
