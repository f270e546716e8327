/*
 * serializer() returns the shared PropertyTeamShareModeDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyTeamShareCompanion {
    public final KSerializer serializer() {
        return PropertyTeamShareModeDtoSerializer.INSTANCE;
    }
}
