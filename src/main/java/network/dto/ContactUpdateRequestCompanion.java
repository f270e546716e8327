/*
 * serializer() returns the shared ContactUpdateRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContactUpdateRequestCompanion {
    public final KSerializer serializer() {
        return ContactUpdateRequestSerializer.INSTANCE;
    }
}
