/*
 * Returns the shared ListingDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ListingDtoCompanion {
    public final KSerializer serializer() {
        return ListingDtoSerializer.INSTANCE;
    }
}
