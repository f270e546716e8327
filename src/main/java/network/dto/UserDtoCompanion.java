/*
 * serializer() returns the shared UserDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class UserDtoCompanion {
    public final KSerializer serializer() {
        return UserDtoSerializer.INSTANCE;
    }
}
