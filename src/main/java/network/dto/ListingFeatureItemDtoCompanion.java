/*
 * serializer() returns the shared ListingFeatureItemDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ListingFeatureItemDtoCompanion {
    public final KSerializer serializer() {
        return ListingFeatureItemDtoSerializer.INSTANCE;
    }
}
