/*
 * Returns the shared ContractTimelineDataSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ContractTimelineDataCompanion {
    public final KSerializer serializer() {
        return ContractTimelineDataSerializer.INSTANCE;
    }
}
