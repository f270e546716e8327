/*
 * serializer() hands back AiSummarizeListingRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AiSummarizeListingRequestCompanion {
    public final KSerializer serializer() {
        return AiSummarizeListingRequestSerializer.INSTANCE;
    }
}
