package network.dto;

public final class DatasetInsightsMetaDtoCompanion {
    /**
     * The serializer class name drops the Dto suffix that this companion's name carries.
     */
    public final Q4.a_2 serializer() {
        return DatasetInsightsMetaSerializer.INSTANCE;
    }
}
