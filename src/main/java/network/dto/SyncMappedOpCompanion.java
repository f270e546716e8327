/*
 * serializer() returns the shared SyncMappedOpSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class SyncMappedOpCompanion {
    public final KSerializer serializer() {
        return SyncMappedOpSerializer.INSTANCE;
    }
}
