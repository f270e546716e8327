package network.dto;

import Q4.a_2;

public final class DealChecklistProgressDtoCompanion {
    /**
     * Returns the serializer that fills DealChecklistProgressDto through its seen0 constructor.
     */
    public final a_2 serializer() {
        return DealChecklistProgressDtoSerializer.INSTANCE;
    }
}
