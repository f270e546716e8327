/*
 * serializer() returns the shared SendListingRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class SendListingRequestCompanion {
    public final KSerializer serializer() {
        return SendListingRequestSerializer.INSTANCE;
    }
}
