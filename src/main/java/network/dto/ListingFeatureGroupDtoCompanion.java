/*
 * serializer() returns the shared ListingFeatureGroupDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ListingFeatureGroupDtoCompanion {
    public final KSerializer serializer() {
        return ListingFeatureGroupDtoSerializer.INSTANCE;
    }
}
