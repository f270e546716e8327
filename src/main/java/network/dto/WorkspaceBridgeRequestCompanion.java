/*
 * serializer() returns the shared WorkspaceBridgeRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class WorkspaceBridgeRequestCompanion {
    public final KSerializer serializer() {
        return WorkspaceBridgeRequestSerializer.INSTANCE;
    }
}
