package network.dto;

public final class NearbyPoisContextDtoCompanion {
    /**
     * Returns the shared static NearbyPoisContextDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return NearbyPoisContextDtoSerializer.instance;
    }
}
