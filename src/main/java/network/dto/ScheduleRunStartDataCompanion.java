package network.dto;

public final class ScheduleRunStartDataCompanion {
    /**
     * Returns the shared static ScheduleRunStartDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ScheduleRunStartDataSerializer.INSTANCE;
    }
}
