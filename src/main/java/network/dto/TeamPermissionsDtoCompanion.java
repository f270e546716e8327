/*
 * serializer() returns the shared TeamPermissionsDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class TeamPermissionsDtoCompanion {
    public final KSerializer serializer() {
        return TeamPermissionsDtoSerializer.INSTANCE;
    }
}
