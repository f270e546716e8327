/*
 * serializer() returns the shared PropertyDetailDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyDetailDataCompanion {
    public final KSerializer serializer() {
        return PropertyDetailDataSerializer.INSTANCE;
    }
}
