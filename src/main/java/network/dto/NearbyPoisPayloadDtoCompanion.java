package network.dto;

public final class NearbyPoisPayloadDtoCompanion {
    /**
     * Returns the shared static NearbyPoisPayloadDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return NearbyPoisPayloadDtoSerializer.instance;
    }
}
