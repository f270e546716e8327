/*
 * serializer() returns the shared AgencyAdvisorSerializer.INSTANCE on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyAdvisorCompanion {
    public final KSerializer serializer() {
        return AgencyAdvisorSerializer.INSTANCE;
    }
}
