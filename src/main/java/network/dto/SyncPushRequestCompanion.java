/*
 * serializer() returns the shared SyncPushRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class SyncPushRequestCompanion {
    public final KSerializer serializer() {
        return SyncPushRequestSerializer.INSTANCE;
    }
}
