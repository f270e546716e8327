/*
 * serializer() returns the shared ExtractionRunDtoSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ExtractionRunDtoCompanion {
    public final KSerializer serializer() {
        return ExtractionRunDtoSerializer.INSTANCE;
    }
}
