/*
 * serializer() returns the shared WorkspaceBridgeDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class WorkspaceBridgeDataCompanion {
    public final KSerializer serializer() {
        return WorkspaceBridgeDataSerializer.INSTANCE;
    }
}
