/*
 * serializer() returns the shared DealFinancePeriodDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealFinancePeriodDtoCompanion {
    public final KSerializer serializer() {
        return DealFinancePeriodDtoSerializer.INSTANCE;
    }
}
