/*
 * serializer() returns the shared PropertyDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyDtoCompanion {
    public final KSerializer serializer() {
        return PropertyDtoSerializer.INSTANCE;
    }
}
