package network.dto;

public final class NoteCreateRequestCompanion {
    /**
     * Returns the shared static NoteCreateRequestSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return NoteCreateRequestSerializer.INSTANCE;
    }
}
