/*
 * Returns the KSerializer stored in DatasetInsightsMetaSerializer.INSTANCE, the same static field
 * on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DatasetInsightsMetaDtoCompanion {
    public final KSerializer serializer() {
        return DatasetInsightsMetaSerializer.INSTANCE;
    }
}
