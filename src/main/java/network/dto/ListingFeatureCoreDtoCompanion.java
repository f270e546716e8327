/*
 * Returns the shared ListingFeatureCoreDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ListingFeatureCoreDtoCompanion {
    public final KSerializer serializer() {
        return ListingFeatureCoreDtoSerializer.INSTANCE;
    }
}
