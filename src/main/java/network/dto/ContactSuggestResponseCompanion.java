package network.dto;

public final class ContactSuggestResponseCompanion {
    /**
     * Returns the shared static ContactSuggestResponseSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContactSuggestResponseSerializer.instance;
    }
}
