/*
 * Returns the shared TodayItemDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class TodayItemDtoCompanion {
    public final KSerializer serializer() {
        return TodayItemDtoSerializer.INSTANCE;
    }
}
