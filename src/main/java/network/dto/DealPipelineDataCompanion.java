/*
 * Returns the shared DealPipelineDataSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class DealPipelineDataCompanion {
    public final KSerializer serializer() {
        return DealPipelineDataSerializer.INSTANCE;
    }
}
