package network.dto;

import Q4.a_2;

public final class DealStageDefDtoCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton for stage definitions.
        return DealStageDefDtoSerializer.INSTANCE;
    }
}
