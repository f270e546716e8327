/*
 * serializer() returns the shared DealStagesDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealStagesDataCompanion {
    public final KSerializer serializer() {
        return DealStagesDataSerializer.INSTANCE;
    }
}
