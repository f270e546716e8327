/*
 * Returns the shared ContactMatchesDataSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class ContactMatchesCompanion {
    public final KSerializer serializer() {
        return ContactMatchesDataSerializer.INSTANCE;
    }
}
