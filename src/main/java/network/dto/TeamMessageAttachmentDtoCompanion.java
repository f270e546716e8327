package network.dto;

public final class TeamMessageAttachmentDtoCompanion {
    /**
     * Returns the shared static TeamMessageAttachmentDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return TeamMessageAttachmentDtoSerializer.INSTANCE;
    }
}
