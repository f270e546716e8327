package network.dto;

public final class AiQuotaDataCompanion {
    /**
     * Returns the shared static AiQuotaDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AiQuotaDataSerializer.instance;
    }
}
