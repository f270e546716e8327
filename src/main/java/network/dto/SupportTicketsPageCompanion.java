package network.dto;

import Q4.a_2;

public final class SupportTicketsPageCompanion {
    /**
     * Returns the shared serializer singleton for ticket pages.
     */
    public final a_2 serializer() {
        return SupportTicketsPageSerializer.INSTANCE;
    }
}
