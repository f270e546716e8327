/*
 * Returns the shared DealFinanceKpisDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class DealFinanceKpisDtoCompanion {
    public final KSerializer serializer() {
        return DealFinanceKpisDtoSerializer.INSTANCE;
    }
}
