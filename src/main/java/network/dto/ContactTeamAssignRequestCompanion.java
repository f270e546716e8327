/*
 * serializer() returns the shared ContactTeamAssignRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContactTeamAssignRequestCompanion {
    public final KSerializer serializer() {
        return ContactTeamAssignRequestSerializer.INSTANCE;
    }
}
