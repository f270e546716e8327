/*
 * serializer() hands back PropertyTeamShareGrantRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyTeamShareGrantRequestCompanion {
    public final KSerializer serializer() {
        return PropertyTeamShareGrantRequestSerializer.INSTANCE;
    }
}
