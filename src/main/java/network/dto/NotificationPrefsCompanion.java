/*
 * serializer() returns the shared NotificationPrefsSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class NotificationPrefsCompanion {
    public final KSerializer serializer() {
        return NotificationPrefsSerializer.INSTANCE;
    }
}
