package network.dto;

import Q4.a_2;

public final class ListingDtoCompanion {
    /**
     * Returns the shared serializer singleton for listings.
     */
    public final a_2 serializer() {
        return ListingDtoSerializer.INSTANCE;
    }
}
