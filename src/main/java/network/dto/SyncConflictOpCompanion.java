/*
 * Returns the shared SyncConflictOpSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class SyncConflictOpCompanion {
    public final KSerializer serializer() {
        return SyncConflictOpSerializer.INSTANCE;
    }
}
