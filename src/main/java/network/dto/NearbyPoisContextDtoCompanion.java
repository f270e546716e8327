/*
 * serializer() returns the shared NearbyPoisContextDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class NearbyPoisContextDtoCompanion {
    public final KSerializer serializer() {
        return NearbyPoisContextDtoSerializer.INSTANCE;
    }
}
