/*
 * Returns the shared DealStageDefDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class DealStageDefDtoCompanion {
    public final KSerializer serializer() {
        return DealStageDefDtoSerializer.INSTANCE;
    }
}
