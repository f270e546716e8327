package network.dto;

import Q4.a_2;

public final class PropertyCabinetReorderRequestCompanion {
    /**
     * Returns the shared serializer singleton for cabinet reorder requests.
     */
    public final a_2 serializer() {
        return PropertyCabinetReorderRequestSerializer.INSTANCE;
    }
}
