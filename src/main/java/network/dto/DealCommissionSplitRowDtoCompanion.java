/*
 * serializer() returns the shared DealCommissionSplitRowSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealCommissionSplitRowDtoCompanion {
    public final KSerializer serializer() {
        return DealCommissionSplitRowSerializer.INSTANCE;
    }
}
