/*
 * serializer() returns the shared AgencyAdvisorSeatDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyAdvisorSeatDtoCompanion {
    public final KSerializer serializer() {
        return AgencyAdvisorSeatDtoSerializer.INSTANCE;
    }
}
