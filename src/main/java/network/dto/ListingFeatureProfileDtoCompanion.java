package network.dto;

public final class ListingFeatureProfileDtoCompanion {
    /**
     * Returns the shared static ListingFeatureProfileDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ListingFeatureProfileDtoSerializer.INSTANCE;
    }
}
