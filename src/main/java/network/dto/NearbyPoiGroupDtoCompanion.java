/*
 * Returns the shared NearbyPoiGroupDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class NearbyPoiGroupDtoCompanion {
    public final KSerializer serializer() {
        return NearbyPoiGroupDtoSerializer.INSTANCE;
    }
}
