package network.dto;

public final class ContractsListDataCompanion {
    /**
     * Returns the shared static ContractsListDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return ContractsListDataSerializer.INSTANCE;
    }
}
