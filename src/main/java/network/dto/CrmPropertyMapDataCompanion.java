/*
 * serializer() returns the shared CrmPropertyMapDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class CrmPropertyMapDataCompanion {
    public final KSerializer serializer() {
        return CrmPropertyMapDataSerializer.INSTANCE;
    }
}
