/*
 * serializer() returns the shared AgencyTeamGoalDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyTeamGoalDtoCompanion {
    public final KSerializer serializer() {
        return AgencyTeamGoalDtoSerializer.INSTANCE;
    }
}
