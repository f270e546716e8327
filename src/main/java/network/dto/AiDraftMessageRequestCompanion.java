/*
 * serializer() returns the shared AiDraftMessageRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AiDraftMessageRequestCompanion {
    public final KSerializer serializer() {
        return AiDraftMessageRequestSerializer.INSTANCE;
    }
}
