/*
 * serializer() returns the shared PropertyTeamSharesDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyTeamSharesDataCompanion {
    public final KSerializer serializer() {
        return PropertyTeamSharesDataSerializer.INSTANCE;
    }
}
