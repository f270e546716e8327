/*
 * Returns the shared PropertyCabinetUpdateRequestSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class PropertyCabinetUpdateRequestCompanion {
    public final KSerializer serializer() {
        return PropertyCabinetUpdateRequestSerializer.INSTANCE;
    }
}
