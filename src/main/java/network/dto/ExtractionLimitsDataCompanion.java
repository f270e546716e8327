package network.dto;

import Q4.a_2;

public final class ExtractionLimitsDataCompanion {
    /**
     * Returns the serializer that fills ExtractionLimitsData and applies its non-zero defaults.
     */
    public final a_2 serializer() {
        return ExtractionLimitsDataSerializer.INSTANCE;
    }
}
