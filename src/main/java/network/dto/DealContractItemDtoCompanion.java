/*
 * Forwards to DealContractItemDto.Companion.serializer() and returns its KSerializer unchanged.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealContractItemDtoCompanion {
    public final KSerializer serializer() {
        return DealContractItemDto.Companion.serializer();
    }
}
