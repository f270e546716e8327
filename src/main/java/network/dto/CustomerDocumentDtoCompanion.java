/*
 * serializer() returns the shared CustomerDocumentDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class CustomerDocumentDtoCompanion {
    public final KSerializer serializer() {
        return CustomerDocumentDtoSerializer.INSTANCE;
    }
}
