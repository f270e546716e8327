/*
 * serializer() returns the shared PropertyTeamShareRowSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyTeamShareRowCompanion {
    public final KSerializer serializer() {
        return PropertyTeamShareRowSerializer.INSTANCE;
    }
}
