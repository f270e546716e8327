package network.dto;

import Q4.a_2;

public final class PropertyCabinetUpdateRequestCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton for cabinet update requests.
        return PropertyCabinetUpdateRequestSerializer.INSTANCE;
    }
}
