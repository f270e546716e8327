/*
 * Returns the shared AgencyAdvisorDetailPayloadSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AgencyAdvisorDetailPayloadCompanion {
    public final KSerializer serializer() {
        return AgencyAdvisorDetailPayloadSerializer.INSTANCE;
    }
}
