/*
 * Returns the shared PropertyNearbyPoisRequestSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class PropertyNearbyPoisRequestCompanion {
    public final KSerializer serializer() {
        return PropertyNearbyPoisRequestSerializer.INSTANCE;
    }
}
