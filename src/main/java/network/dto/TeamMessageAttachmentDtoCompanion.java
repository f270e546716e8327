/*
 * serializer() returns the shared TeamMessageAttachmentDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class TeamMessageAttachmentDtoCompanion {
    public final KSerializer serializer() {
        return TeamMessageAttachmentDtoSerializer.INSTANCE;
    }
}
