/*
 * serializer() returns the shared NearbyPoiItemSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class NearbyPoiItemCompanion {
    public final KSerializer serializer() {
        return NearbyPoiItemSerializer.INSTANCE;
    }
}
