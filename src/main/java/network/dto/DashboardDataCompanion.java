package network.dto;

public final class DashboardDataCompanion {
    /**
     * Returns the shared static DashboardDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DashboardDataSerializer.INSTANCE;
    }
}
