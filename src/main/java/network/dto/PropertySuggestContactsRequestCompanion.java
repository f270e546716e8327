/*
 * serializer() hands back PropertySuggestContactsRequestSerializer.INSTANCE, the same singleton on
 * every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class PropertySuggestContactsRequestCompanion {
    public final KSerializer serializer() {
        return PropertySuggestContactsRequestSerializer.INSTANCE;
    }
}
