package network.dto;

public final class DealFinanceSettingsDataCompanion {
    /**
     * Returns the shared static DealFinanceSettingsDataSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return DealFinanceSettingsDataSerializer.INSTANCE;
    }
}
