/*
 * Returns the shared ExtractionLimitsDataSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ExtractionLimitsDataCompanion {
    public final KSerializer serializer() {
        return ExtractionLimitsDataSerializer.INSTANCE;
    }
}
