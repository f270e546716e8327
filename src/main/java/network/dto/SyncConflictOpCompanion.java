package network.dto;

import Q4.a_2;

public final class SyncConflictOpCompanion {
    public final a_2 serializer() {
        // Returns the shared serializer singleton for sync conflict ops.
        return SyncConflictOpSerializer.INSTANCE;
    }
}
