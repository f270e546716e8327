package network.dto;

public final class ContactUpdateRequestCompanion {
    /**
     * Returns the shared static ContactUpdateRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContactUpdateRequestSerializer.instance;
    }
}
