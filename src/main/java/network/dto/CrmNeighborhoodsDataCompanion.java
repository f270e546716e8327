package network.dto;

public final class CrmNeighborhoodsDataCompanion {
    /**
     * Returns the shared static CrmNeighborhoodsDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return CrmNeighborhoodsDataSerializer.INSTANCE;
    }
}
