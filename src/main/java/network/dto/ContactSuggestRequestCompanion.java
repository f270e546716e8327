package network.dto;

public final class ContactSuggestRequestCompanion {
    /**
     * Returns the shared static ContactSuggestRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContactSuggestRequestSerializer.instance;
    }
}
