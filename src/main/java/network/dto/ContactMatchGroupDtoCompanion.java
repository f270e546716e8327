/*
 * Returns the shared ContactMatchGroupDtoSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ContactMatchGroupDtoCompanion {
    public final KSerializer serializer() {
        return ContactMatchGroupDtoSerializer.INSTANCE;
    }
}
