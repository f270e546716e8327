/*
 * serializer() returns the shared PropertyContactLinkSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertyContactLinkCompanion {
    public final KSerializer serializer() {
        return PropertyContactLinkSerializer.INSTANCE;
    }
}
