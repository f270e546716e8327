/*
 * serializer() returns the shared ExtractionRunFailRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ExtractionRunFailRequestCompanion {
    public final KSerializer serializer() {
        return ExtractionRunFailRequestSerializer.INSTANCE;
    }
}
