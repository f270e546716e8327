package network.dto;

public final class ListingLinkedContactDtoCompanion {
    /**
     * Returns the shared static ListingLinkedContactDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ListingLinkedContactDtoSerializer.instance;
    }
}
