/*
 * serializer() hands back ExtractionScheduleCreateRequestSerializer.INSTANCE, the same singleton
 * on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ExtractionScheduleCreateRequestCompanion {
    public final KSerializer serializer() {
        return ExtractionScheduleCreateRequestSerializer.INSTANCE;
    }
}
