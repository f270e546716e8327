/*
 * Returns the shared AgencyAdvisorActionRequestSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AgencyAdvisorActionRequestCompanion {
    public final KSerializer serializer() {
        return AgencyAdvisorActionRequestSerializer.INSTANCE;
    }
}
