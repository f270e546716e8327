/*
 * serializer() returns the shared ExtractionUploadDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ExtractionUploadDataCompanion {
    public final KSerializer serializer() {
        return ExtractionUploadDataSerializer.INSTANCE;
    }
}
