/*
 * serializer() hands back DealCommissionSplitSaveRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealCommissionSplitSaveRequestCompanion {
    public final KSerializer serializer() {
        return DealCommissionSplitSaveRequestSerializer.INSTANCE;
    }
}
