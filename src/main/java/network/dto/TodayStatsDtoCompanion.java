package network.dto;

import Q4.a_2;

public final class TodayStatsDtoCompanion {
    /**
     * Returns the serializer that fills TodayStatsDto through its seen0 constructor.
     */
    public final a_2 serializer() {
        return TodayStatsDtoSerializer.INSTANCE;
    }
}
