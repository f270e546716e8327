package network.dto;

import Q4.a_2;

public final class PropertyNearbyPoisRequestCompanion {
    public final a_2 serializer() {
        // Returns the serializer that fills PropertyNearbyPoisRequest.
        return PropertyNearbyPoisRequestSerializer.INSTANCE;
    }
}
