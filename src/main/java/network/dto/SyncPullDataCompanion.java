/*
 * serializer() returns the shared SyncPullDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class SyncPullDataCompanion {
    public final KSerializer serializer() {
        return SyncPullDataSerializer.INSTANCE;
    }
}
