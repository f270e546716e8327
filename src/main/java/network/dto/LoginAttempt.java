package network.dto;

import Q4.a_2;

public final class LoginAttempt {
    public final a_2 serializer() {
        // Returns the serializer for the advisor detail payload.
        return AgencyAdvisorDetailPayloadSerializer.INSTANCE;
    }
}
