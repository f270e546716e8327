/*
 * serializer() returns the shared TeamPanelNotificationDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class TeamPanelNotificationDtoCompanion {
    public final KSerializer serializer() {
        return TeamPanelNotificationDtoSerializer.INSTANCE;
    }
}
