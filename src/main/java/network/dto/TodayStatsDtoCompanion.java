/*
 * Returns the shared TodayStatsDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class TodayStatsDtoCompanion {
    public final KSerializer serializer() {
        return TodayStatsDtoSerializer.INSTANCE;
    }
}
