/*
 * Returns the shared SupportTicketsPageSerializer instance as a raw KSerializer.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class SupportTicketsPageCompanion {
    public final KSerializer serializer() {
        return SupportTicketsPageSerializer.INSTANCE;
    }
}
