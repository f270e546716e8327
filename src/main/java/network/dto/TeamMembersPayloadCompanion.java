/*
 * serializer() returns the shared TeamMembersPayloadSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class TeamMembersPayloadCompanion {
    public final KSerializer serializer() {
        return TeamMembersPayloadSerializer.INSTANCE;
    }
}
