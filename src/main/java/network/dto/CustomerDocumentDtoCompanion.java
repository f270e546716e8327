package network.dto;

public final class CustomerDocumentDtoCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static CustomerDocumentDtoSerializer, not a new one per call.
        return CustomerDocumentDtoSerializer.instance;
    }
}
