/*
 * Returns the shared PropertyCabinetReorderRequestSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class PropertyCabinetReorderRequestCompanion {
    public final KSerializer serializer() {
        return PropertyCabinetReorderRequestSerializer.INSTANCE;
    }
}
