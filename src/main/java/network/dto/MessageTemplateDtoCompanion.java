/*
 * Returns the shared MessageTemplateDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class MessageTemplateDtoCompanion {
    public final KSerializer serializer() {
        return MessageTemplateDtoSerializer.INSTANCE;
    }
}
