/*
 * serializer() returns the shared ContractsListDataSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class ContractsListDataCompanion {
    public final KSerializer serializer() {
        return ContractsListDataSerializer.INSTANCE;
    }
}
