/*
 * serializer() hands back DealChecklistToggleResponseSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealChecklistToggleResponseCompanion {
    public final KSerializer serializer() {
        return DealChecklistToggleResponseSerializer.INSTANCE;
    }
}
