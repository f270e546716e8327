/*
 * serializer() returns the shared PropertyCreateRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyCreateRequestCompanion {
    public final KSerializer serializer() {
        return PropertyCreateRequestSerializer.INSTANCE;
    }
}
