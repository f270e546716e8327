package network.dto;

public final class ContractAttachmentDtoCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static ContractAttachmentSerializer, not a new one per call.
        return ContractAttachmentSerializer.instance;
    }
}
