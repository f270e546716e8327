package network.dto;

public final class NearbyPoiItemCompanion {
    /**
     * Returns the shared static NearbyPoiItemSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return NearbyPoiItemSerializer.instance;
    }
}
