/*
 * serializer() returns the shared DealFinanceSettingsDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class DealFinanceSettingsDataCompanion {
    public final KSerializer serializer() {
        return DealFinanceSettingsDataSerializer.INSTANCE;
    }
}
