/*
 * serializer() returns the shared ScheduleRunStartDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ScheduleRunStartDataCompanion {
    public final KSerializer serializer() {
        return ScheduleRunStartDataSerializer.INSTANCE;
    }
}
