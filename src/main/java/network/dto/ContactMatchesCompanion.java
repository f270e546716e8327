package network.dto;

import Q4.a_2;

public final class ContactMatchesCompanion {
    public final a_2 serializer() {
        // Returns the serializer for the contact match data.
        return ContactMatchesDataSerializer.INSTANCE;
    }
}
