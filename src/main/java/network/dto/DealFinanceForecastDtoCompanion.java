/*
 * Returns the shared DealFinanceForecastDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class DealFinanceForecastDtoCompanion {
    public final KSerializer serializer() {
        return DealFinanceForecastDtoSerializer.INSTANCE;
    }
}
