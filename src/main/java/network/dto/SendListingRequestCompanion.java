package network.dto;

public final class SendListingRequestCompanion {
    /**
     * Returns the shared static SendListingRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return SendListingRequestSerializer.INSTANCE;
    }
}
