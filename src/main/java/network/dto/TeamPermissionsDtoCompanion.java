package network.dto;

public final class TeamPermissionsDtoCompanion {
    public final Q4.a_2 serializer() {
        // Returns the shared static TeamPermissionsDtoSerializer, not a new one per call.
        return TeamPermissionsDtoSerializer.INSTANCE;
    }
}
