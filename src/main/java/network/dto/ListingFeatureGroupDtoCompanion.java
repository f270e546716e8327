package network.dto;

public final class ListingFeatureGroupDtoCompanion {
    /**
     * Returns the shared static ListingFeatureGroupDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ListingFeatureGroupDtoSerializer.instance;
    }
}
