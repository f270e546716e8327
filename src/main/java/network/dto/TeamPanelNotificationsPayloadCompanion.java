/*
 * serializer() hands back TeamPanelNotificationsPayloadSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class TeamPanelNotificationsPayloadCompanion {
    public final KSerializer serializer() {
        return TeamPanelNotificationsPayloadSerializer.INSTANCE;
    }
}
