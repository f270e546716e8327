/*
 * serializer() returns the shared DashboardDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DashboardDataCompanion {
    public final KSerializer serializer() {
        return DashboardDataSerializer.INSTANCE;
    }
}
