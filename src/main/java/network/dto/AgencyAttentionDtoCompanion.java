package network.dto;

public final class AgencyAttentionDtoCompanion {
    /**
     * Returns the shared static AgencyAttentionDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return AgencyAttentionDtoSerializer.Instance;
    }
}
