/*
 * Forwards to AgencyInvitationActionRequest.Companion.serializer() and returns the KSerializer it
 * gives, unchanged.
 */
package network.dto;

import kotlinx.serialization.KSerializer;
public final class AgencyInvitationActionRequestCompanion {
    public final KSerializer serializer() {
        return AgencyInvitationActionRequest.Companion.serializer();
    }
}
