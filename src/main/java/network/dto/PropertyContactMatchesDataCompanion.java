/*
 * serializer() hands back PropertyContactMatchesDataSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyContactMatchesDataCompanion {
    public final KSerializer serializer() {
        return PropertyContactMatchesDataSerializer.INSTANCE;
    }
}
