/*
 * serializer() returns the shared NotificationDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class NotificationDtoCompanion {
    public final KSerializer serializer() {
        return NotificationDtoSerializer.INSTANCE;
    }
}
