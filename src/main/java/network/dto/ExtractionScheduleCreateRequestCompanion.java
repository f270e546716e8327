package network.dto;

public final class ExtractionScheduleCreateRequestCompanion {
    /**
     * Returns the shared static ExtractionScheduleCreateRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ExtractionScheduleCreateRequestSerializer.INSTANCE;
    }
}
