/*
 * serializer() returns the shared ExtractionUploadRequestSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ExtractionUploadRequestCompanion {
    public final KSerializer serializer() {
        return ExtractionUploadRequestSerializer.INSTANCE;
    }
}
