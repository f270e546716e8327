/*
 * serializer() returns the shared DealStagesSaveRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealStagesSaveRequestCompanion {
    public final KSerializer serializer() {
        return DealStagesSaveRequestSerializer.INSTANCE;
    }
}
