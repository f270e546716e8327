/*
 * serializer() returns the shared TeamMembershipDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class TeamMembershipDtoCompanion {
    public final KSerializer serializer() {
        return TeamMembershipDtoSerializer.INSTANCE;
    }
}
