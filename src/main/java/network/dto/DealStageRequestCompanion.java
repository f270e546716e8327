/*
 * serializer() returns the shared DealStageRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealStageRequestCompanion {
    public final KSerializer serializer() {
        return DealStageRequestSerializer.INSTANCE;
    }
}
