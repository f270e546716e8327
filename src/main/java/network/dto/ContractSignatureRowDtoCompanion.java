/*
 * Returns the shared ContractSignatureRowSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ContractSignatureRowDtoCompanion {
    public final KSerializer serializer() {
        return ContractSignatureRowSerializer.INSTANCE;
    }
}
