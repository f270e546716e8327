/*
 * serializer() returns the shared ExtractionScheduleSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ExtractionScheduleDtoCompanion {
    public final KSerializer serializer() {
        return ExtractionScheduleSerializer.INSTANCE;
    }
}
