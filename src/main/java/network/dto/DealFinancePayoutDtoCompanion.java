/*
 * serializer() returns the shared DealFinancePayoutDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealFinancePayoutDtoCompanion {
    public final KSerializer serializer() {
        return DealFinancePayoutDtoSerializer.INSTANCE;
    }
}
