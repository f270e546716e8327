package network.dto;

import Q4.a_2;

public final class TodayItemDtoCompanion {
    /**
     * Returns the shared serializer singleton rather than building a new one per call.
     */
    public final a_2 serializer() {
        return TodayItemDtoSerializer.INSTANCE;
    }
}
