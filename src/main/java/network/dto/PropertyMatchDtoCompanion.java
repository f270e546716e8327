/*
 * Returns the shared PropertyMatchDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class PropertyMatchDtoCompanion {
    public final KSerializer serializer() {
        return PropertyMatchDtoSerializer.INSTANCE;
    }
}
