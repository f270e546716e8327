/*
 * serializer() delegates to NoteCreateRequest.Companion.serializer() and returns its result
 * unchanged.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class NoteCreateRequestCompanion {
    public final KSerializer serializer() {
        return NoteCreateRequest.Companion.serializer();
    }
}
