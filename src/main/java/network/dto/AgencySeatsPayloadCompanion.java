/*
 * Returns the shared AgencySeatsPayloadSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AgencySeatsPayloadCompanion {
    public final KSerializer serializer() {
        return AgencySeatsPayloadSerializer.INSTANCE;
    }
}
