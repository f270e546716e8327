package network.dto;

public final class PropertySuggestContactsRequestCompanion {
    /**
     * Returns the shared static PropertySuggestContactsRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return PropertySuggestContactsRequestSerializer.instance;
    }
}
