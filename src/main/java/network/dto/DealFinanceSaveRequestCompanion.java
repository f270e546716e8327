/*
 * serializer() returns the shared DealFinanceSaveRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealFinanceSaveRequestCompanion {
    public final KSerializer serializer() {
        return DealFinanceSaveRequestSerializer.INSTANCE;
    }
}
