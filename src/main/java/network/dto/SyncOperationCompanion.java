/*
 * serializer() returns the shared SyncOperationSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class SyncOperationCompanion {
    public final KSerializer serializer() {
        return SyncOperationSerializer.INSTANCE;
    }
}
