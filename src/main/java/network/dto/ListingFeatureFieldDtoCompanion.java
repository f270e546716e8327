/*
 * serializer() returns the shared ListingFeatureFieldDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ListingFeatureFieldDtoCompanion {
    public final KSerializer serializer() {
        return ListingFeatureFieldDtoSerializer.INSTANCE;
    }
}
