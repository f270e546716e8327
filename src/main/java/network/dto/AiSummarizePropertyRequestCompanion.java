/*
 * serializer() hands back AiSummarizePropertyRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AiSummarizePropertyRequestCompanion {
    public final KSerializer serializer() {
        return AiSummarizePropertyRequestSerializer.INSTANCE;
    }
}
