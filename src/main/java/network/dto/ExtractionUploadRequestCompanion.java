package network.dto;

public final class ExtractionUploadRequestCompanion {
    /**
     * Returns the shared static ExtractionUploadRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ExtractionUploadRequestSerializer.instance;
    }
}
