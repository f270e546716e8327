/*
 * serializer() returns the shared ContractAttachmentSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContractAttachmentDtoCompanion {
    public final KSerializer serializer() {
        return ContractAttachmentSerializer.INSTANCE;
    }
}
