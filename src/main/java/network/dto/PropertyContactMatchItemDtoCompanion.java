/*
 * serializer() hands back PropertyContactMatchItemDtoSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyContactMatchItemDtoCompanion {
    public final KSerializer serializer() {
        return PropertyContactMatchItemDtoSerializer.INSTANCE;
    }
}
