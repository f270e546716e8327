/*
 * serializer() returns the shared AiSummaryDetailSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AiSummaryDetailCompanion {
    public final KSerializer serializer() {
        return AiSummaryDetailSerializer.INSTANCE;
    }
}
