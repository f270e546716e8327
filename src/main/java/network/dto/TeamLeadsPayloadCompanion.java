/*
 * Returns the shared TeamLeadsPayloadSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class TeamLeadsPayloadCompanion {
    public final KSerializer serializer() {
        return TeamLeadsPayloadSerializer.INSTANCE;
    }
}
