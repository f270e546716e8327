package network.dto;

import Q4.a_2;

public final class DealFinanceForecastDtoCompanion {
    /**
     * Returns the serializer that fills DealFinanceForecastDto through its seen0 constructor.
     */
    public final a_2 serializer() {
        return DealFinanceForecastDtoSerializer.INSTANCE;
    }
}
