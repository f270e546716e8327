/*
 * serializer() returns the shared AiQuotaDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AiQuotaDataCompanion {
    public final KSerializer serializer() {
        return AiQuotaDataSerializer.INSTANCE;
    }
}
