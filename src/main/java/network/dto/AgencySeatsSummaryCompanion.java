package network.dto;

import Q4.a_2;

public final class AgencySeatsSummaryCompanion {
    public final a_2 serializer() {
        // Returns the serializer named for the summary DTO.
        return AgencySeatsSummaryDtoSerializer.INSTANCE;
    }
}
