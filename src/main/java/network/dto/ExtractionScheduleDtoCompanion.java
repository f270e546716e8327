package network.dto;

public final class ExtractionScheduleDtoCompanion {
    /**
     * Returns the shared static ExtractionScheduleSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ExtractionScheduleSerializer.instance;
    }
}
