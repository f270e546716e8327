/*
 * serializer() returns the shared DealUpdateRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealUpdateRequestCompanion {
    public final KSerializer serializer() {
        return DealUpdateRequestSerializer.INSTANCE;
    }
}
