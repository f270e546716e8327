/*
 * serializer() returns the shared NearbyPoisPayloadDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class NearbyPoisPayloadDtoCompanion {
    public final KSerializer serializer() {
        return NearbyPoisPayloadDtoSerializer.INSTANCE;
    }
}
