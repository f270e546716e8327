package network.dto;

public final class ExtractionRunFailRequestCompanion {
    /**
     * Returns the shared static ExtractionRunFailRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ExtractionRunFailRequestSerializer.INSTANCE;
    }
}
