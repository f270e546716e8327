/*
 * serializer() hands back DealChecklistToggleRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealChecklistToggleRequestCompanion {
    public final KSerializer serializer() {
        return DealChecklistToggleRequestSerializer.INSTANCE;
    }
}
