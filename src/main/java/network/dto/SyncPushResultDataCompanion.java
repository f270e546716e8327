/*
 * serializer() returns the shared SyncPushResultDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class SyncPushResultDataCompanion {
    public final KSerializer serializer() {
        return SyncPushResultDataSerializer.INSTANCE;
    }
}
