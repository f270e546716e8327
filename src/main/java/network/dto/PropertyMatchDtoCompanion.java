package network.dto;

import Q4.a_2;

public final class PropertyMatchDtoCompanion {
    /**
     * Returns the shared serializer singleton for property matches.
     */
    public final a_2 serializer() {
        return PropertyMatchDtoSerializer.INSTANCE;
    }
}
