package network.dto;

import Q4.a_2;

public final class NearbyPoiGroupDtoCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton for POI groups.
        return NearbyPoiGroupDtoSerializer.INSTANCE;
    }
}
