/*
 * serializer() hands back AgencyAdvisorPermissionsDtoSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyAdvisorPermissionsDtoCompanion {
    public final KSerializer serializer() {
        return AgencyAdvisorPermissionsDtoSerializer.INSTANCE;
    }
}
