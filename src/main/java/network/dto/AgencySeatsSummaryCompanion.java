/*
 * Returns the shared AgencySeatsSummaryDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AgencySeatsSummaryCompanion {
    public final KSerializer serializer() {
        return AgencySeatsSummaryDtoSerializer.INSTANCE;
    }
}
