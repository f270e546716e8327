package network.dto;

import Q4.a_2;

public final class SavedFilterDtoCompanion {
    /**
     * Returns the shared serializer singleton for saved filters.
     */
    public final a_2 serializer() {
        return SavedFilterDtoSerializer.INSTANCE;
    }
}
