package network.dto;

import Q4.a_2;

public final class ListingFeatureCoreDtoCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton for listing feature cores.
        return ListingFeatureCoreDtoSerializer.INSTANCE;
    }
}
