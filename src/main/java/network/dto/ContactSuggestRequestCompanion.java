/*
 * serializer() returns the shared ContactSuggestRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContactSuggestRequestCompanion {
    public final KSerializer serializer() {
        return ContactSuggestRequestSerializer.INSTANCE;
    }
}
