package network.dto;

public final class DealTimelineItemCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static DealTimelineItemSerializer, not a new one per call.
        return DealTimelineItemSerializer.INSTANCE;
    }
}
