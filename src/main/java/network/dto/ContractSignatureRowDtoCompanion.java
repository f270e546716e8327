package network.dto;

import Q4.a_2;

public final class ContractSignatureRowDtoCompanion {
    /**
     * Hands back the single shared serializer instance for contract signature rows.
     */
    public final a_2 serializer() {
        return ContractSignatureRowSerializer.INSTANCE;
    }
}
