/*
 * Returns the shared TeamMemberDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class TeamMemberDtoCompanion {
    public final KSerializer serializer() {
        return TeamMemberDtoSerializer.INSTANCE;
    }
}
