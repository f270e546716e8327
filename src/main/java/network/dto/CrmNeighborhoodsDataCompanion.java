/*
 * serializer() returns the shared CrmNeighborhoodsDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class CrmNeighborhoodsDataCompanion {
    public final KSerializer serializer() {
        return CrmNeighborhoodsDataSerializer.INSTANCE;
    }
}
