/*
 * serializer() returns the shared PropertyStatusRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyStatusRequestCompanion {
    public final KSerializer serializer() {
        return PropertyStatusRequestSerializer.INSTANCE;
    }
}
