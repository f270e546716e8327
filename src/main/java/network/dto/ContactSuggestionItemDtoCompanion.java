package network.dto;

public final class ContactSuggestionItemDtoCompanion {
    /**
     * Returns the shared static ContactSuggestionItemDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContactSuggestionItemDtoSerializer.instance;
    }
}
