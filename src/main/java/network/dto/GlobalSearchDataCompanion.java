/*
 * Returns the KSerializer held in GlobalSearchDataSerializer.INSTANCE, the same static field on
 * each call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class GlobalSearchDataCompanion {
    public final KSerializer serializer() {
        return GlobalSearchDataSerializer.INSTANCE;
    }
}
