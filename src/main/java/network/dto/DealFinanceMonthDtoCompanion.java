/*
 * serializer() returns the shared DealFinanceMonthDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealFinanceMonthDtoCompanion {
    public final KSerializer serializer() {
        return DealFinanceMonthDtoSerializer.INSTANCE;
    }
}
