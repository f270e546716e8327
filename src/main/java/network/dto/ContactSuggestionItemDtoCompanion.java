/*
 * serializer() returns the shared ContactSuggestionItemDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContactSuggestionItemDtoCompanion {
    public final KSerializer serializer() {
        return ContactSuggestionItemDtoSerializer.INSTANCE;
    }
}
