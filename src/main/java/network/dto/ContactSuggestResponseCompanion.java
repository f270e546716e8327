/*
 * serializer() returns the shared ContactSuggestResponseSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContactSuggestResponseCompanion {
    public final KSerializer serializer() {
        return ContactSuggestResponseSerializer.INSTANCE;
    }
}
