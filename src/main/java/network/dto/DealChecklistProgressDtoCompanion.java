/*
 * Returns the shared DealChecklistProgressDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class DealChecklistProgressDtoCompanion {
    public final KSerializer serializer() {
        return DealChecklistProgressDtoSerializer.INSTANCE;
    }
}
