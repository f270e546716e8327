package network.dto;

public final class ExtractionUploadDataCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static ExtractionUploadDataSerializer, not a new one per call.
        return ExtractionUploadDataSerializer.INSTANCE;
    }
}
