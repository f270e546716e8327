/*
 * serializer() returns the shared ListingLinkedContactDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ListingLinkedContactDtoCompanion {
    public final KSerializer serializer() {
        return ListingLinkedContactDtoSerializer.INSTANCE;
    }
}
