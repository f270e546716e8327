/*
 * serializer() hands back DealCommissionSplitSaveRowSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealCommissionSplitSaveRowCompanion {
    public final KSerializer serializer() {
        return DealCommissionSplitSaveRowSerializer.INSTANCE;
    }
}
