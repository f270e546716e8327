/*
 * serializer() returns the shared DealTimelineItemSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealTimelineItemCompanion {
    public final KSerializer serializer() {
        return DealTimelineItemSerializer.INSTANCE;
    }
}
