package network.dto;

public final class ListingFeatureItemDtoCompanion {
    /**
     * Returns the shared static ListingFeatureItemDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ListingFeatureItemDtoSerializer.instance;
    }
}
