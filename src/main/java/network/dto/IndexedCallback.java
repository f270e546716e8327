package network.dto;

import Q4.a_2;

public final class IndexedCallback {
    public final a_2 serializer() {
        // Returns the serializer for the finance KPI DTO.
        return DealFinanceKpisDtoSerializer.INSTANCE;
    }
}
