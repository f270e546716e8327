/*
 * serializer() returns the shared AgencyAttentionDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyAttentionDtoCompanion {
    public final KSerializer serializer() {
        return AgencyAttentionDtoSerializer.INSTANCE;
    }
}
