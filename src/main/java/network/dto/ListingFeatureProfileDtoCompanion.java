/*
 * serializer() returns the shared ListingFeatureProfileDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ListingFeatureProfileDtoCompanion {
    public final KSerializer serializer() {
        return ListingFeatureProfileDtoSerializer.INSTANCE;
    }
}
