package network.dto;

public final class CrmPropertyMapDataCompanion {
    /**
     * Returns the shared static CrmPropertyMapDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return CrmPropertyMapDataSerializer.instance;
    }
}
