/*
 * serializer() returns the shared AgencyAdvisorsPayloadSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyAdvisorsPayloadCompanion {
    public final KSerializer serializer() {
        return AgencyAdvisorsPayloadSerializer.INSTANCE;
    }
}
