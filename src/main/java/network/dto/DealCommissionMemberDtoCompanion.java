/*
 * serializer() returns the shared DealCommissionMemberSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealCommissionMemberDtoCompanion {
    public final KSerializer serializer() {
        return DealCommissionMemberSerializer.INSTANCE;
    }
}
