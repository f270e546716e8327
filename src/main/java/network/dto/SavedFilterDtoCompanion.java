/*
 * Returns the shared SavedFilterDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class SavedFilterDtoCompanion {
    public final KSerializer serializer() {
        return SavedFilterDtoSerializer.INSTANCE;
    }
}
