/*
 * serializer() returns the shared DealFinanceSplitSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealFinanceSplitCompanion {
    public final KSerializer serializer() {
        return DealFinanceSplitSerializer.INSTANCE;
    }
}
