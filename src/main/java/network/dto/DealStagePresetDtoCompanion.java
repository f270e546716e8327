/*
 * serializer() returns the shared DealStagePresetDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealStagePresetDtoCompanion {
    public final KSerializer serializer() {
        return DealStagePresetDtoSerializer.INSTANCE;
    }
}
