package network.dto;

import Q4.a_2;

public final class ContactMatchGroupDtoCompanion {
    /**
     * Returns the shared serializer singleton for contact match groups.
     */
    public final a_2 serializer() {
        return ContactMatchGroupDtoSerializer.INSTANCE;
    }
}
