package network.dto;

public final class UserDtoCompanion {
    /**
     * Returns the shared static UserDtoSerializer, not a new one per call.
     */
    public final Q4.a_2 serializer() {
        return UserDtoSerializer.instance;
    }
}
