/*
 * serializer() returns the shared ContractTimelineItemSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContractTimelineItemDtoCompanion {
    public final KSerializer serializer() {
        return ContractTimelineItemSerializer.INSTANCE;
    }
}
