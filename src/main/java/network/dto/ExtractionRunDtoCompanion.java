package network.dto;

public final class ExtractionRunDtoCompanion {
    /**
     * Returns the shared static ExtractionRunDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ExtractionRunDtoSerializer.INSTANCE;
    }
}
